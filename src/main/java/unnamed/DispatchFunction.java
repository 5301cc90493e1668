/*
 * Runs one of thirty behaviours on a single argument, chosen by kind (0 to 28, plus a default for
 * any other value). In each case target and argument are cast to the types that case needs, so a
 * mismatched pair fails with a cast error. The cases cover disposal handles, saveability checks,
 * lazy-list and clamped scroll consumption, WebView loading, dialog display, navigation entry
 * resolution, word selection on drag, recomposer shutdown and a view-model launch. Many cases
 * return Unit.INSTANCE; the others return a consumed float, a boolean, a built object or null.
 */
package unnamed;

import android.app.Dialog;
import android.net.Uri;
import android.view.MotionEvent;
import android.webkit.WebView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelKt;

// Single-argument callbacks merged into one class; kind selects the behaviour.
public final class DispatchFunction implements Function1 {
   public final byte kind;
   public final Object target;

   public DispatchFunction(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   public DispatchFunction(Object target, Object extra, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object argument) {
      byte kind = this.kind;
      // flag is the 0 default for case 23's range test and, in case 25, is set to 1 once a
      // selection was made.
      int flag = 0;
      float consumed = 0.0F;
      LazyMeasureResult applied = null;
      Object outcome = null;
      boolean fallback = true;
      Object target = this.target;
      switch(kind) {
         // Cases 0, 1 and 8 return a DisposeAction built over their target, with kinds 7, 9 and 10
         // selecting its behaviour.
         case 0: {
            LifecycleBinding binding = (LifecycleBinding)target;
            EffectScope scope = (EffectScope)argument;
            return new DisposeAction(binding, (byte)7);
         }
         case 1: {
            CallbackBinding binding = (CallbackBinding)target;
            EffectScope scope = (EffectScope)argument;
            return new DisposeAction(binding, (byte)9);
         }
         // getClass throws on a null argument; apart from that check, target is returned
         // unchanged.
         case 2: {
            ((Integer)argument).getClass();
            return target;
         }
         case 3: {
            // The incoming delta is negated. If the state cannot scroll in that direction,
            // consumed stays 0. Example: an argument of -3.7 gives delta 3.7, pendingScroll 3.7,
            // rounded 4.
            LazyScrollState state = (LazyScrollState)target;
            float delta = -(Float)argument;
            if ((!(delta < 0.0F) || state.canScrollBackward()) && (!(delta > 0.0F) || state.canScrollForward())) {
               // On entry pendingScroll must be within half a pixel; a larger leftover from an
               // earlier call fails the state check.
               if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                  StateChecks.fail("entered drag with non-zero pending scroll");
               }

               state.hasScrolled = true;
               // Whole pixels are applied to the last measure result without a full remeasure when possible.
               if (Math.abs(state.pendingScroll += delta) > 0.5F) {
                  float pending = state.pendingScroll;
                  int rounded = Math.round(pending);
                  LazyMeasureResult shifted = ((LazyMeasureResult)state.layoutResultState.getValue()).withScrollDelta(rounded, !state.inLookahead);
                  // If the shift returns null, or the approach result cannot be shifted, outcome
                  // stays null and the code forces a remeasure instead of applying a result.
                  if (shifted != null) {
                     LazyMeasureResult approach = state.approachResult;
                     if (approach != null) {
                        LazyMeasureResult shiftedApproach = approach.withScrollDelta(rounded, true);
                        if (shiftedApproach != null) {
                           state.approachResult = shiftedApproach;
                           applied = shifted;
                           outcome = applied;
                        }
                     } else {
                        applied = shifted;
                        outcome = applied;
                     }
                  } else {
                     applied = shifted;
                     outcome = applied;
                  }

                  if (outcome != null) {
                     state.applyResult(applied, state.inLookahead, true);
                     state.measureInvalidator.setValue(Unit.INSTANCE);
                     // notifyPrefetch receives how far pendingScroll moved while the result was
                     // applied.
                     state.notifyPrefetch(pending - state.pendingScroll, applied);
                  } else {
                     ActiveNode node = state.remeasureNode;
                     if (node != null) {
                        node.forceRemeasure();
                     }

                     state.notifyPrefetch(pending - state.pendingScroll, state.currentResult());
                  }
               }

               // Any remainder over half a pixel counts as not consumed. It is subtracted from
               // delta and dropped, so the caller sees only the part that was applied.
               if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                  delta -= state.pendingScroll;
                  state.pendingScroll = 0.0F;
               }

               consumed = delta;
            }

            // Negating again gives consumed back in the caller's sign.
            return -consumed;
         }
         case 4: {
            SaveableRegistry registry = (SaveableRegistry)target;
            // With no registry, fallback is true, so every value counts as saveable.
            return registry != null ? registry.canBeSaved(argument) : fallback;
         }
         case 5: {
            HtmlContentState contentState = (HtmlContentState)target;
            WebView view = (WebView)argument;
            view.getClass();
            String html = contentState.content.html;
            // The view's tag holds the html last loaded, so calls with the same content do not
            // reload. A null base URL loads the string as UTF-8 text/html.
            if (!Checks.equalsSafe(view.getTag(), html)) {
               view.setTag(html);
               view.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            }

            return Unit.INSTANCE;
         }
         case 6:
            return ((IndexedLookup)target).valueAt((Integer)argument);
         case 7: {
            FloatAnimation animation = (FloatAnimation)target;
            LayerScope layer = (LayerScope)argument;
            float progress = ((Number)animation.currentValue()).floatValue();
            float scaled = ScaleMath.scaledSize(layer, progress);
            float base = ScaleMath.baseSize(layer, progress);
            // A zero base size would divide by zero, so the scale falls back to 1. Example: scaled
            // 30 and base 20 give a scale of 1.5.
            layer.setScale(base == 0.0F ? 1.0F : scaled / base);
            layer.setOrigin(ScaleMath.DEFAULT_ORIGIN);
            return Unit.INSTANCE;
         }
         case 8: {
            Dialog dialog = (AppDialog)target;
            EffectScope scope = (EffectScope)argument;
            dialog.show();
            return new DisposeAction(dialog, (byte)10);
         }
         case 9: {
            LinkedHashMap counts = (LinkedHashMap)target;
            Map.Entry entry = (Map.Entry)argument;
            entry.getClass();
            EntryKey key = (EntryKey)entry.getKey();
            int count = ((Number)entry.getValue()).intValue();
            // The result is the key's description, a space and the count; a count of 3 ends the
            // text with " 3".
            return KeyFormatter.describe(key, counts) + " " + count;
         }
         case 10: {
            UriReceiver receiver = (UriReceiver)target;
            Uri uri = (Uri)argument;
            // A null Uri leaves the receiver untouched.
            if (uri != null) {
               receiver.onUri(uri);
            }

            return Unit.INSTANCE;
         }
         case 11: {
            CompletionTarget completion = (CompletionTarget)target;
            Throwable error = (Throwable)argument;
            // The target is completed with null whether or not a throwable was passed.
            completion.complete(null);
            return Unit.INSTANCE;
         }
         case 12:
            // The width sits in the upper 32 bits of the packed size.
            ((IntState)target).setInt((int)(((PackedSize)argument).packedValue >> 32));
            return Unit.INSTANCE;
         case 13: {
            DestinationResolver resolver = (DestinationResolver)target;
            BackStackEntry entry = (BackStackEntry)argument;
            entry.getClass();
            Destination destination = entry.destination;

            // A null destination or a null resolution returns null. A resolution equal to the
            // destination keeps the original entry. A different one gets a new entry from the
            // factory, with arguments merged into the resolved destination.
            if (destination != null) {
               entry.arguments();
               Destination resolved = resolver.resolve(destination);
               if (resolved != null) {
                  if (resolved.equals(destination)) {
                     outcome = entry;
                  } else {
                     outcome = resolver.entryFactory().create(resolved, resolved.mergeArguments(entry.arguments()));
                  }
               }
            }

            return outcome;
         }
         case 14:
            ((MessageConsumer)target).accept((Message)argument);
            // After handing on the message, the case returns TRUE on every call.
            return Boolean.TRUE;
         case 15: {
            Descriptor descriptor = (Descriptor)target;
            int index = (Integer)argument;
            // Example: element 2 named "id" with serial name "kotlin.Int" gives "id: kotlin.Int".
            return descriptor.elementName(index) + ": " + descriptor.elementDescriptor(index).serialName();
         }
         case 16: {
            PointerInterop interop = (PointerInterop)target;
            MotionEvent event = (MotionEvent)argument;
            ((MotionHandler)interop.handler()).invoke(event);
            return Unit.INSTANCE;
         }
         case 17:
            ((CompletableDeferred)target).complete(argument);
            return Unit.INSTANCE;
         case 18: {
            CompositionScheduler scheduler = (CompositionScheduler)target;
            Throwable cause = (Throwable)argument;
            // The throwable that ended the effect job becomes the cause of this
            // CancellationException.
            CancellationException cancellation = new CancellationException("Recomposer effect job completed");
            cancellation.initCause(cause);
            // Under stateLock, a live runner job moves the state to ShuttingDown. The job is then
            // cancelled, the pending work continuation is dropped and a CompletionAction carrying
            // the original cause is registered. With no runner job, the cancellation is kept as
            // closeCause and the state goes straight to ShutDown.
            synchronized(scheduler.stateLock) {
               Job runnerJob = scheduler.runnerJob;
               if (runnerJob != null) {
                  StateFlowCell state = scheduler.stateFlow;
                  SchedulerState shuttingDown = SchedulerState.ShuttingDown;
                  state.getClass();
                  state.updateState(null, shuttingDown);
                  runnerJob.cancel(cancellation);
                  scheduler.workContinuation = null;
                  runnerJob.invokeOnCompletion(new CompletionAction(scheduler, cause, (byte)14));
               } else {
                  scheduler.closeCause = cancellation;
                  StateFlowCell state = scheduler.stateFlow;
                  SchedulerState shutDown = SchedulerState.ShutDown;
                  state.getClass();
                  state.updateState(null, shutDown);
               }
            }

            return Unit.INSTANCE;
         }
         case 19:
            ((EventRecorder)target).record((RecordedEvent)argument);
            return Unit.INSTANCE;
         case 20: {
            CoordinatesHolder holder = (CoordinatesHolder)target;
            Coordinates coordinates = (Coordinates)argument;
            // A null argument throws here rather than clearing the holder.
            coordinates.getClass();
            holder.coordinates = coordinates;
            return Unit.INSTANCE;
         }
         case 21: {
            EntryCallback callback = (EntryCallback)target;
            String text = (String)argument;
            text.getClass();
            // Only text that parses into an entry reaches the callback.
            ParsedEntry parsed = VpnUtils.parseEntry(text);
            if (parsed != null) {
               callback.invoke(parsed);
            }

            return Unit.INSTANCE;
         }
         case 22: {
            // Same rule as case 4, reached through the holder's registry.
            SaveableRegistry registry = ((SaveableHolder)target).registry;
            return registry != null ? registry.canBeSaved(argument) : fallback;
         }
         case 23: {
            ScrollPosition position = (ScrollPosition)target;
            float delta = (Float)argument;
            IntState value = position.value;
            // The absolute position includes the fractional carry from earlier calls and is
            // clamped to [0, maxValue]. Example: value 10, carry 0.3, delta 2.4 and max 100 give
            // 12.7, a consumed 2.7, a rounded 3, a new value 13 and a carry of -0.3.
            float absolute = value.getInt() + delta + position.accumulator;
            float clamped = RangeMath.coerceIn(absolute, 0.0F, position.maxValue.getInt());
            int withinRange = absolute == clamped ? 1 : flag;
            float consumedDelta = clamped - value.getInt();
            int rounded = Math.round(consumedDelta);
            value.setInt(value.getInt() + rounded);
            // Keep the fractional remainder for the next delta.
            position.accumulator = consumedDelta - rounded;
            // Inside the range the whole delta counts as consumed; at an edge only the clamped
            // part does. Example: value 98, max 100 and delta 5 return 2.
            return withinRange == 0 ? consumedDelta : delta;
         }
         case 24: {
            DragScroller scroller = (DragScroller)target;
            PackedOffset offset = (PackedOffset)argument;
            // adjustOffset gets the reverse flag, the packed offset and the orientation, and its
            // packed long is wrapped again.
            long adjusted = scroller.adjustOffset(scroller.reverseDirection, offset.packed, scroller.orientation);
            return new PackedOffset(adjusted);
         }
         case 25: {
            TextDragListener listener = (TextDragListener)target;
            PointerChange change = (PointerChange)argument;
            long position = change.position;
            SelectionManager manager = (SelectionManager)listener.manager;
            // Word selection runs only when the manager is enabled, the text is non-empty and a
            // layout result exists; only then is the pointer change consumed.
            if (manager.isEnabled() && manager.currentValue().annotated.text.length() != 0) {
               TextLayoutState layoutState = manager.layoutState;
               if (layoutState != null && layoutState.layoutResult() != null) {
                  listener.updateSelection(manager.currentValue(), position, false, SelectionAdjustments.WORD);
                  flag = 1;
               }
            }

            if (flag != 0) {
               change.consume();
            }

            return Unit.INSTANCE;
         }
         case 26: {
            SemanticsSpec spec = (SemanticsSpec)target;
            SemanticsProps.setValue((SemanticsConfig)argument, spec.value);
            return Unit.INSTANCE;
         }
         case 27: {
            ValueProvider provider = (ValueProvider)target;
            ((List)argument).add((Float)provider.invoke());
            // true is returned after the add.
            return true;
         }
         case 28: {
            Function2 predicate = (Function2)target;
            ValuePair pair = (ValuePair)argument;
            pair.getClass();
            // The predicate must return a non-null Boolean, since getClass throws on null.
            Boolean matches = (Boolean)predicate.invoke(pair.first, pair.second);
            matches.getClass();
            return matches;
         }
         default: {
            ToggleViewModel viewModel = (ToggleViewModel)target;
            boolean enabled = (Boolean)argument;
            // ToggleCoroutine is launched with the new flag in the view model's scope, so it is
            // cancelled when that view model is cleared.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new ToggleCoroutine(enabled, viewModel, null), 3);
            return Unit.INSTANCE;
         }
      }
   }
}
