/*
 * Packs three unrelated callbacks into one Function1 so that each can be created from the same
 * two-object, one-int shape. The fields first and second are untyped and are cast inside invoke
 * according to kind, so a caller must pass objects that match the chosen kind or invoke fails with
 * a ClassCastException. The only state a call changes is outside this object: the pruned map, the
 * composition's observation sets, the placement scope and the scroller position. Every branch
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.collection.MutableObjectIntMap;

/**
 * Behaviour depends on kind: 0 prunes stale map entries, 1 places a scrolled child, and any other
 * value runs the VerticalScrollLayoutModifier-based placement.
 */
public final class ActionFunction implements Function1 {
    /**
     * Selects the invoke branch; the three-argument constructor always stores 2, which falls to
     * the default branch.
     */
    public final byte kind;
    /**
     * Cast in invoke to RestartScope for kind 0, ScrollingLayoutNode for kind 1 and
     * VerticalScrollLayoutModifier otherwise.
     */
    public final Object first;
    /**
     * For kind 0, it is compared with owner.e and with each map value; for kind 1, it caps the
     * scroll offset; otherwise it goes to scrollState.update.
     */
    public final int index;
    /**
     * Cast to MutableObjectIntMap for kind 0 and to NodePlaceable for every other kind.
     */
    public final Object second;

    public ActionFunction(VerticalScrollLayoutModifier source, NodePlaceable placeable, int i) {
        this.kind = (byte) 2;
        this.first = source;
        this.second = placeable;
        this.index = i;
    }

    /**
     * Generic constructor; the argument order (kind, index, first, second) differs from the field
     * order.
     */
    public ActionFunction(byte b, int i, Object obj, Object obj2) {
        this.kind = b;
        this.first = obj;
        this.index = i;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        int index = this.index;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                RestartScope owner = (RestartScope) first;
                MutableObjectIntMap map = (MutableObjectIntMap) second;
                Composition event = (Composition) obj;
                // Runs only while the owner is still at this index, the map is still owner.f, and
                // the event is an CompositionImpl.
                if (owner.e == index && Intrinsics.areEqual(map, owner.f) && event instanceof CompositionImpl) {
                    // Walk the occupied slots of the map and drop every entry recorded under another index.
                    long[] metadata = map.metadata;
                    // The scan covers groups 0 through last, so a metadata array shorter than two
                    // words leaves the map untouched.
                    int last = metadata.length - 2;
                    if (last >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // -9187201950435737472L equals 0x8080808080808080L, so a group passes
                            // this test only when not every byte meets the mask condition; groups
                            // that fail it hold no live slot and are skipped whole.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 for every group before last and 7 for the last one: with
                                // group 3 and last 3, ~(0) >>> 31 is 1, so 8 - 1 = 7.
                                int slots = 8 - (~(group - last) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A control byte under 128 marks an occupied slot; the shift
                                    // after each slot brings the next slot's byte to the low end
                                    // of word.
                                    if ((0xffL & word) < 128L) {
                                        int pos = (group << 3) + slot;
                                        Object key = map.keys[pos];
                                        // An entry is stale when its value in values differs from
                                        // this index.
                                        boolean stale = map.values[pos] != index;
                                        if (stale) {
                                            CompositionImpl target = (CompositionImpl) event;
                                            wo1 targetSet = target.observations;
                                            SaveableRemember.F(targetSet, key, owner);
                                            if (key instanceof DerivedState) {
                                                DerivedState derived = (DerivedState) key;
                                                if (!targetSet.c(derived)) {
                                                    SaveableRemember.G(target.derivedStates, derived);
                                                }
                                                wo1 ownerSet = owner.g;
                                                if (ownerSet != null) {
                                                    ownerSet.l(key);
                                                }
                                            }
                                        }
                                        if (stale) {
                                            // Removal comes after the observation updates and at
                                            // the same pos, and word is a local copy, so removing
                                            // the entry does not disturb the remaining slots of
                                            // this group.
                                            map.removeValueAt(pos);
                                        }
                                    }
                                    word >>= 8;
                                }
                                // Only the last group scans fewer than 8 slots, so this break ends
                                // the walk right after it.
                                if (slots != 8) {
                                    break;
                                }
                            }
                            // Reached also for skipped groups, so the walk stops at last whether
                            // or not that group had live slots.
                            if (group == last) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ScrollingLayoutNode scroller = (ScrollingLayoutNode) first;
                NodePlaceable placeable = (NodePlaceable) second;
                PlacementScope scope = (PlacementScope) obj;
                // The position is clamped to the range 0 to index: with g = 50 and index = 30 the
                // offset is -30, and with g = -5 it is 0.
                int g = scroller.scrollerState.positionState.g();
                if (g < 0) {
                    g = 0;
                }
                int offset = -(g <= index ? g : index);
                boolean isVertical = scroller.isVertical;
                // isVertical picks the axis: true moves the child vertically, false horizontally.
                int dx = isVertical ? 0 : offset;
                int dy = !isVertical ? 0 : offset;
                // motionFrameOfReferencePlacement is set only for this placement call and cleared right
                // after it.
                scope.motionFrameOfReferencePlacement = true;
                PlacementScope.placeRelativeWithLayer(scope, placeable, dx, dy);
                scope.motionFrameOfReferencePlacement = false;
                return Unit.INSTANCE;
            }
            default: {
                VerticalScrollLayoutModifier source = (VerticalScrollLayoutModifier) first;
                NodePlaceable placeable = (NodePlaceable) second;
                PlacementScope scope = (PlacementScope) obj;
                int cursor = source.cursorOffset;
                ScrollerPosition scrollState = source.scrollerPosition;
                TransformedText value = source.transformedText;
                // When the provider returns null, Arrangements.g receives null in place of a
                // layout value.
                TextLayoutResultProxy layout = (TextLayoutResultProxy) source.textLayoutResultProvider.invoke();
                FloatRect area = Arrangements.g(scope, cursor, value, layout != null ? layout.value : null, false, placeable.width);
                // The position is updated from the cursor area before it is read for placement, so
                // the child is placed with the value that already covers the cursor.
                scrollState.update(Orientation.Vertical, area, index, placeable.height);
                // The offset is rounded: a position of 12.6 places the child at y = -13.
                PlacementScope.placeRelative(scope, placeable, 0, Math.round(-scrollState.positionState.g()));
                return Unit.INSTANCE;
            }
        }
    }
}
