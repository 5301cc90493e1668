/*
 * Holds one of three render jobs as a composable lambda, chosen by kind, with a long value and an
 * untyped content object. Kind 0 renders a placeholder, wrapped in a sized box node unless the
 * value equals a fixed sentinel. Kind 1 passes a String to CursorUtil.render. Every other kind
 * passes a Function2 to ContentHost.render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final byte kind;
    public final long value;
    public final Object content;

    /**
     * Always builds kind 0, so content is treated as a ComposeState modifier.
     */
    public ContentRenderer(long value, ComposeState content) {
        this.kind = 0;
        this.value = value;
        this.content = content;
    }

    /**
     * The kind comes straight from classId, so the content type must match the branch taken in
     * invoke, or its cast throws ClassCastException.
     */
    public ContentRenderer(long id, Object content, int sort, byte classId) {
        this.kind = classId;
        this.value = id;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte classId = this.kind;
        Object content = this.content;
        long key = this.value;
        switch (classId) {
            case 0:
                ComposeState modifier = (ComposeState) content;
                Composer c = (Composer) obj;
                int flags = (Integer) obj2;
                // When the composer says the body need not run, the whole group is skipped
                // instead.
                if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    if (key != 9205357640488583168L) {
                        c.startReplaceGroup(-1244013944);
                        // Constrains the modifier by the width and height that DpSizeUtils unpacks
                        // from the long value.
                        ComposeState sized = SizeModifiers.sizeIn(modifier, DpSizeUtils.width(key), DpSizeUtils.height(key), 0.0f, 0.0f, 12);
                        IntrinsicMeasurePolicy measurePolicy = BoxLayout.measurePolicy(ComposerKeys.defaultAlignment, false);
                        int mapHash = Long.hashCode(c.compoundKeyHash);
                        CompositionLocalMap locals = c.currentLocals();
                        ComposeState merged = ComposeGroups.materialize(c, sized);
                        Defaults.instance.getClass();
                        // A reusable node must be started before it is created or reused. The
                        // setters below then write into that node.
                        c.startReusableNode();
                        if (c.inserting) {
                            c.createNode(ActiveNode.CONSTRUCTOR);
                        } else {
                            c.useNode();
                        }
                        DatabaseHolder.set(ComposerKeys.setMeasurePolicy, c, measurePolicy);
                        DatabaseHolder.set(ComposerKeys.setLocalMap, c, locals);
                        Integer boxedHash = mapHash;
                        DatabaseHolder.set(ComposerKeys.setKeyHash, c, boxedHash);
                        // Runs right after the key hash is stored and before the modifier is set,
                        // keeping the order the node expects.
                        DatabaseHolder.applyKeyHash(c);
                        DatabaseHolder.set(ComposerKeys.setModifier, c, merged);
                        PlaceholderBox.render(null, c, 0, 1);
                        // Closes the node and then the replace group, in the reverse of the order
                        // they were opened.
                        c.end(true);
                        c.end(false);
                    } else {
                        c.startReplaceGroup(-1243644858);
                        PlaceholderBox.render(modifier, c, 0, 0);
                        c.end(false);
                    }
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                String content2 = (String) content;
                Composer c2 = (Composer) obj;
                ((Integer) obj2).getClass();
                CursorUtil.render(key, content2, c2, ComposeResources.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Function2 composable = (Function2) content;
                Composer c3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ContentHost.render(key, composable, c3, ComposeResources.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
