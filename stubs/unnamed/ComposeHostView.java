package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's ComposeView: a FrameLayout whose content composes into plain Android
 * views. The content is composed as soon as it is set, and again (once, on the main looper)
 * after any state write; dialogs and sheets are laid over the content inside this view.
 */
public class ComposeHostView extends FrameLayout {
    private static final LinkedHashSet<ComposeHostView> hosts = new LinkedHashSet<>();
    private static Handler mainHandler;

    final Composer composer = new Composer(this);
    private Function2 content;
    private boolean pending;
    public Object viewContext;

    public ComposeHostView(Context context) {
        super(context);
    }

    public ComposeHostView(Context context, Object viewContext) {
        super(context);
        this.viewContext = viewContext;
    }

    /** Sets the content and composes it now. */
    public void setContent(Function2 content) {
        this.content = content;
        synchronized (hosts) {
            hosts.add(this);
        }
        recompose();
    }

    public void setParentCompositionContext(Object parent) {
    }

    /** Drops the content and forgets its remembered values, ending its effects. */
    public void disposeComposition() {
        synchronized (hosts) {
            hosts.remove(this);
        }
        content = null;
        removeAllViews();
        composer.disposeAll();
    }

    /** Runs one composition of the content, replacing the views of the last one. */
    public void recompose() {
        synchronized (hosts) {
            pending = false;
        }
        if (content == null) {
            return;
        }
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        removeAllViews();
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        composer.compose(root, content);
    }

    /**
     * Back: dismisses the topmost dialog or sheet shown in the host, else hands back to the
     * activity (where a hosted navigator pops). Returns whether anything took it.
     */
    public boolean back() {
        for (int i = getChildCount() - 1; i >= 1; i--) {
            Object tag = getChildAt(i).getTag();
            if (tag instanceof StandInViews.DialogTag) {
                ((StandInViews.DialogTag) tag).onDismiss.invoke();
                return true;
            }
        }
        androidx.activity.ComponentActivity activity = Navigator.activityOf(getContext());
        if (activity != null && activity.getOnBackPressedDispatcher().hasEnabledCallbacks()) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return false;
    }

    /** Lays a dialog or sheet view over the content. */
    void showOverlay(android.view.View view) {
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** A state changed: every host composes again once, on the main looper. */
    static void invalidateAll() {
        ArrayList<ComposeHostView> due = new ArrayList<>();
        synchronized (hosts) {
            for (ComposeHostView h : hosts) {
                if (!h.pending) {
                    h.pending = true;
                    due.add(h);
                }
            }
            if (mainHandler == null && !due.isEmpty()) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        for (ComposeHostView h : due) {
            mainHandler.post(h::recompose);
        }
    }

    // What the copies of Compose's view internals (Wrapper.android's setContent, the
    // accessibility delegate, the frame loop) call on the view. They compile against these and
    // are not run: the stand-in composes through setContent alone.
    public SemanticsState semanticsState;
    private final ActiveNode root = new ActiveNode();

    public ActiveNode getRoot() {
        return root;
    }

    public android.view.View getView() {
        return this;
    }

    public ComposeHostView getSemanticsOwner() {
        return this;
    }

    public Object getAndroidViewsHandler$ui() {
        return null;
    }

    public void applyTraversalLink(int virtualId, android.view.accessibility.AccessibilityNodeInfo info, Object key) {
    }

    public void setComposeViewContext(Object viewContext) {
        this.viewContext = viewContext;
    }

    public void setComposeViewContextIncrementedDuringInit$ui(boolean incremented) {
    }

    public void setFrameEndScheduler$ui(Object scheduler) {
    }

    public Object dispatch(Object frame, Object continuation) {
        return null;
    }
}
