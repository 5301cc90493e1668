/*
 * Turns pointer gestures on a text field into selection changes on a shared TextFieldSelection.
 * onStart does one of two things. If the point is inside the text layout, it begins a selection
 * there. Otherwise it places a collapsed cursor at the nearest offset. onDrag adds each delta to a
 * running total from the start point, recomputes the selection through updateSelection and records
 * the resulting range. onStop and onCancel both run finishSelection, which clears the drag state,
 * picks cursor or selection handles from the final range and may reapply the starting selection.
 * The fields previousRange, restoreOnEnd and adjustPolicy carry state from onStart through onDrag
 * into finishSelection.
 */
package unnamed;

public final class SelectionGestureHandler implements GestureListener {
    public final TextFieldSelection textFieldState;
    /**
     * The last range produced by onStart or onDrag. finishSelection reads it to choose cursor or
     * selection handles, then sets it back to null.
     */
    public SelectionRange previousRange;
    /**
     * Set to true at each inside-layout start. It is cleared on the cursor path and whenever a
     * drag yields a range different from startSelection. While it stays true, finishSelection
     * reapplies startSelection.
     */
    public boolean restoreOnEnd;
    /**
     * The adjustment that onDrag passes to updateSelection. onStart takes it from the caller, and
     * finishSelection resets it to the primary adjustment.
     */
    public AdjustPolicy adjustPolicy;

    public SelectionGestureHandler(TextFieldSelection textFieldState) {
        this.textFieldState = textFieldState;
        this.restoreOnEnd = true;
        this.adjustPolicy = ComposerKeys.primaryAdjustment;
    }

    @Override
    public void onStop() {
        this.finishSelection();
    }

    @Override
    public void onDown() {
    }

    @Override
    public void onStart(long position, AdjustPolicy adjustPolicy) {
        TextFieldSelection state = this.textFieldState;
        // Does nothing when the field is disabled or a handle is already being dragged. Setting
        // the dragging handle just below is what blocks a second start during this gesture.
        if(state.isEnabled()) {
            if(((HandleKind)state.draggingHandle.getValue()) == null) {
                state.setDraggingHandle(HandleKind.SelectionEnd);
                state.previousOffset = -1;
                this.restoreOnEnd = true;
                this.adjustPolicy = adjustPolicy;
                state.requestFocus();
                LayoutState layoutState = state.layoutState;
                LayoutResult layoutResult;
                // Short-circuit order matters here: with no layout state or no layout result,
                // control falls to the cursor branch instead of the selection branch.
                if(layoutState != null && (layoutResult = layoutState.layoutResult()) != null && layoutResult.isInside(position)) {
                    // With empty text, this returns before handle state, dragStart and
                    // currentPosition are reset, so those keep their values from the previous
                    // gesture.
                    if(state.currentValue().annotated.text.length() == 0) {
                        return;
                    }
                    state.updateToolbar(false);
                    // Works from a copy of the current value built with SelectionRange.ZERO. The
                    // packed range it returns becomes both the gesture's startSelection and its
                    // latest range, so a drag that never changes it leaves restoreOnEnd true.
                    long range = state.updateSelection(FieldValue.copyWith(state.currentValue(), null, SelectionRange.ZERO, 5), position, true, false, this.adjustPolicy, true, new SelectionHint(0));
                    state.startSelection = new SelectionRange(range);
                    this.previousRange = new SelectionRange(range);
                }
                else {
                    // Cursor path, taken when the point is outside the text or no layout is
                    // available yet. If there is still no layout result, only restoreOnEnd and the
                    // drag origin below change.
                    LayoutState fallbackLayout = state.layoutState;
                    if(fallbackLayout != null) {
                        LayoutResult fallbackResult = fallbackLayout.layoutResult();
                        if(fallbackResult != null) {
                            int layoutOffset = fallbackResult.offsetAt(position, true);
                            // Layout offsets must pass through offsetMapping before they are used
                            // as positions in the field's value.
                            int offset = state.offsetMapping.toOriginal(layoutOffset);
                            // packRange with the same offset twice gives a collapsed range, so the
                            // new value places a cursor with no text selected.
                            FieldValue value = TextFieldSelection.createValue(state.currentValue().annotated, CharFilter.packRange(offset, offset));
                            state.updateToolbar(false);
                            HapticFeedback haptics = state.haptics;
                            if(haptics != null) {
                                ((HapticController)haptics).perform(0);
                            }
                            // The new value goes to onValueChange directly rather than through
                            // updateSelection, and pendingSelection keeps its selection.
                            state.onValueChange.invoke(value);
                            long selection = value.selection;
                            state.pendingSelection = new SelectionRange(selection);
                        }
                    }
                    // finishSelection will then skip reapplying startSelection for this gesture.
                    this.restoreOnEnd = false;
                }
                // Both paths reset the drag origin. onDrag later adds each delta to dragTotal, and
                // the pointer position is always dragStart plus dragTotal.
                state.setHandleState(HandleState.None);
                state.dragStart = position;
                state.setCurrentPosition(new GeometryOffset(position));
                state.dragTotal = 0L;
            }
        }
    }

    @Override
    public void onUp() {
    }

    @Override
    public void onDrag(long delta) {
        TextFieldSelection state = this.textFieldState;
        // When the field is disabled or the text is empty, the whole step is skipped, including
        // the dragTotal update and the toolbar call.
        if(state.isEnabled() && state.currentValue().annotated.text.length() != 0) {
            // Deltas accumulate, so the position never drifts from the start point. For example, a
            // start of (10, 5) with deltas (3, 0) and (2, 1) gives a current point of (15, 6).
            state.dragTotal = GeometryOffset.plus(state.dragTotal, delta);
            LayoutState layoutState = state.layoutState;
            if(layoutState != null) {
                LayoutResult layoutResult = layoutState.layoutResult();
                if(layoutResult != null) {
                    long current = GeometryOffset.plus(state.dragStart, state.dragTotal);
                    state.setCurrentPosition(new GeometryOffset(current));
                    long range;
                    compute: {
                        // A gesture begun on the cursor path has no startSelection. When its
                        // pointer is also outside the text, the branch chooses the adjustment by
                        // comparing the mapped offsets at the start point and the current point.
                        if(state.startSelection == null) {
                            GeometryOffset position = state.currentPosition();
                            if(!layoutResult.isInside(position.offset)) {
                                int startOffset = state.offsetMapping.toOriginal(layoutResult.offsetAt(state.dragStart, true));
                                OffsetMapping mapping = state.offsetMapping;
                                GeometryOffset endPosition = state.currentPosition();
                                // Keep the plain adjustment while the drag stays on the same offset
                                AdjustPolicy policy = startOffset == mapping.toOriginal(layoutResult.offsetAt(endPosition.offset, true)) ? ComposerKeys.primaryAdjustment : ComposerKeys.secondaryAdjustment;
                                FieldValue value = state.currentValue();
                                GeometryOffset target = state.currentPosition();
                                range = state.updateSelection(value, target.offset, false, false, policy, true, new SelectionHint(9));
                                break compute;
                            }
                        }
                        SelectionRange start = state.startSelection;
                        // With a startSelection, its upper 32 bits are read as the start offset.
                        // Without one, the layout offset at dragStart is used.
                        int startOffset = start != null ? (int)(start.packed >> 32) : layoutResult.offsetAt(state.dragStart, false);
                        GeometryOffset endPosition = state.currentPosition();
                        int endOffset = layoutResult.offsetAt(endPosition.offset, false);
                        // A cursor-path drag that has not left its starting offset changes
                        // nothing. It returns before previousRange or the toolbar are touched.
                        if(state.startSelection == null && startOffset == endOffset) {
                            return;
                        }
                        FieldValue value = state.currentValue();
                        GeometryOffset target = state.currentPosition();
                        range = state.updateSelection(value, target.offset, false, false, this.adjustPolicy, true, new SelectionHint(9));
                    }
                    this.previousRange = new SelectionRange(range);
                    // Any range that differs from startSelection counts as a real change, so
                    // finishSelection keeps it instead of restoring the start.
                    if(!SelectionRange.equalsPacked(range, state.startSelection)) {
                        this.restoreOnEnd = false;
                    }
                }
            }
            // Runs after every accepted drag step, even when no layout result was available for
            // that step.
            state.updateFloatingToolbar(false);
        }
    }

    /**
     * Shared end of a gesture, reached from both onStop and onCancel.
     */
    public final void finishSelection() {
        TextFieldSelection state = this.textFieldState;
        state.setDraggingHandle(null);
        state.setCurrentPosition(null);
        this.adjustPolicy = ComposerKeys.primaryAdjustment;
        state.updateFloatingToolbar(true);
        SelectionRange range = this.previousRange;
        // Falls back to the field's current selection when no range was recorded, for example when
        // onStart returned early on empty text.
        long packed = range == null ? state.currentValue().selection : range.packed;
        boolean collapsed = SelectionRange.isCollapsed(packed);
        state.setHandleState((collapsed ? HandleState.Cursor : HandleState.Selection));
        LayoutState startLayout = state.layoutState;
        if(startLayout != null) {
            // Start and end handles can show only for a non-collapsed range, and the cursor handle
            // only for a collapsed one. Each is further gated by isHandleVisible.
            startLayout.showStartHandle.setValue((collapsed ? false : ComposeResources.isHandleVisible(state, true)));
        }
        LayoutState endLayout = state.layoutState;
        if(endLayout != null) {
            endLayout.showEndHandle.setValue((collapsed ? false : ComposeResources.isHandleVisible(state, false)));
        }
        LayoutState cursorLayout = state.layoutState;
        if(cursorLayout != null) {
            cursorLayout.showCursorHandle.setValue((!collapsed || !ComposeResources.isHandleVisible(state, true) ? false : true));
        }
        // Reapplies the starting selection only when nothing in the gesture cleared restoreOnEnd.
        if(this.restoreOnEnd) {
            state.applySelection(state.startSelection);
        }
        // Both cleared so the next gesture does not treat this selection as its start or range.
        state.startSelection = null;
        this.previousRange = null;
    }

    @Override
    public void onCancel() {
        this.finishSelection();
    }
}
