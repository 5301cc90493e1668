/*
 * Callback applied to a FocusRequest and switched on kind. Kind 0 decides whether the owner's
 * Android view will take focus arriving from the currently focused Compose node: it reads the
 * screen positions of the root view and the owner view, maps the focused node's bounds into the
 * owner view's space and cancels the request when FocusUtils.containsRect rejects them. Any other
 * kind only requires that the owner has a view.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusRequestHandler implements Function1 {
    public final byte kind;
    public final FocusTargetNode owner;

    public FocusRequestHandler(FocusTargetNode owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        FocusTargetNode owner = this.owner;
        FocusRequest request = (FocusRequest) value;
        switch (kind) {
            case 0: {
                View view = Bindings.requireView(owner);
                // When the view already is focused or holds a focused child, the request is left
                // untouched.
                if (!view.isFocused() && !view.hasFocus()) {
                    FocusOwner focusOwner = ((AndroidOwner) ComposeTriple.findOwner(owner)).getFocusOwner();
                    View rootView = FocusLookup.getRootView(owner);
                    Integer direction = FocusUtils.toFocusKey(request.direction);
                    int[] rootLocation = new int[2];
                    rootView.getLocationOnScreen(rootLocation);
                    int[] viewLocation = new int[2];
                    view.getLocationOnScreen(viewLocation);
                    FocusRect focused = FocusLookup.findFocusedNode(((FocusOwnerImpl) focusOwner).owner);
                    BoundsRect bounds;
                    // With no focused node there are no bounds, so rect stays null and
                    // containsRect receives null.
                    if (focused != null) {
                        bounds = FocusLookup.focusRectOf(focused);
                    } else {
                        bounds = null;
                    }
                    Rect rect = null;
                    // Example: root at (0,100), view at (20,300) and focused bounds left 50, top
                    // 400 give rect left 30 and top 200.
                    if (bounds != null) {
                        // Translate the focused bounds from root coordinates into this view's coordinates
                        rect = new Rect((int) bounds.left + rootLocation[0] - viewLocation[0],
                                (int) bounds.top + rootLocation[1] - viewLocation[1],
                                (int) bounds.right + rootLocation[0] - viewLocation[0],
                                (int) bounds.bottom + rootLocation[1] - viewLocation[1]);
                    }
                    // Only a rejection sets canceled; an accepted rect leaves the flag as it was.
                    if (!FocusUtils.containsRect(view, direction, rect)) {
                        request.canceled = true;
                    }
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 just checks that the owner has a view and returns.
            default: {
                Bindings.requireView(owner);
                return Unit.INSTANCE;
            }
        }
    }
}
