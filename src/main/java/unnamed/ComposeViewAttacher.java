/*
 * Attaches composable content to a container by keeping one host view as its first child and one
 * composition stored in a tag on that view. The first call in the process also launches a task on
 * the main context, registers a dispose task as an apply observer and advances global state. Later
 * calls on the same container reuse the host view and its composition, give the view the new
 * context, replace the content and install a new frame-end scheduler.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.belmeno.cleardeck.R;


public abstract class ComposeViewAttacher {

    /**
     * Both dimensions wrap content; every host view this class adds uses these params.
     */
    public static final ViewGroup.LayoutParams wrapContentParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public static final HostComposition composeInto(ComposeContainer container,
                                                   ViewCompositionContext ctx, ComposableFunction content) {

        // Starts the global snapshot observer only once per process.
        if(GlobalSnapshotStarter.started.compareAndSet(false, true)) {
            EventChannel originatingScope2 = ComposeUtils
                    .createChannel(1, 6, null);
            CoroutineLauncher.launch(ComposeUtils.createScope((DispatchContext) ComposeSettings
                    .mainContext.getValue()), null, new SuspendTask(originatingScope2,
                    null, (byte) 17), 3);
            ComposeDisposeTask cleanup = new ComposeDisposeTask(
                    originatingScope2, (byte) 26);
            // The read of applyObservers and the write of the list built by plus happen under one
            // lock, so a concurrent update cannot be lost between them.
            synchronized(ComposeRegistry.lock) {
                ComposeRegistry.applyObservers = CollectionUtils.plus(ComposeRegistry.applyObservers, cleanup);
            }
            ComposeRegistry.advanceGlobal();
        }

        ComposeHostView composeView;
        // Only the first child is checked: a host view there is reused and given the new context,
        // while any other view leaves composeView null so a new host view is added.
        if(container.getChildCount() > 0) {
            View view = container.getChildAt(0);
            ComposeHostView existing;
            if(view instanceof ComposeHostView) {
                existing = (ComposeHostView) view;
            } else {
                existing = null;
            }

            composeView = existing;
            if(existing != null) {
                existing.setComposeViewContext(ctx);
            }
        } else {
            container.removeAllViews();
            composeView = null;
        }

        if(composeView == null) {
            ComposeHostView created = new ComposeHostView(container.getContext(), ctx);
            container.addView(created.getView(), wrapContentParams);
            composeView = created;
        }

        composeView.setComposeViewContext(ctx);
        // ctx is retained, and the view is flagged that this happened, only when the container
        // already holds a context.
        if(container.getComposeViewContext$ui() != null) {
            ctx.retain();
            composeView.setComposeViewContextIncrementedDuringInit$ui(true);
        }

        // Because the composition is cached on the view, a repeated call replaces its content
        // instead of building a second composition.
        Object tag = composeView.getTag(R.id.wrapped_composition_tag);
        HostComposition composition;
        if(tag instanceof HostComposition) {
            composition = (HostComposition)tag;
        } else {
            composition = null;
        }

        if(composition == null) {
            ActiveNode root = composeView.getRoot();
            ComposeRootWrapper rootWrapper = new ComposeRootWrapper(root);
            CompositionParent parent = ctx.getParentContext();
            CompositionHandle handle = new CompositionHandle(parent, rootWrapper);
            HostComposition created = new HostComposition(composeView, handle);
            composeView.setTag(
                    R.id.wrapped_composition_tag,
                    created);
            composition = created;
        }

        composition.setContent(content);
        CompositionParent schedulerParent = ctx.getParentContext();
        composeView.setFrameEndScheduler$ui(new FrameEndScheduler(schedulerParent));
        return composition;
    }
}
