/*
 * Runs sixteen different suspend bodies through one SuspendLambda subclass, picking the body by
 * caseIndex, which is fixed when an instance is built. A caller builds an instance with its
 * captured values in firstArg, secondArg, thirdArg and sometimes input. invoke(o, o2) then goes
 * through create and copyFor to make a fresh instance for that receiver and continuation, and
 * drives its invokeSuspend. All bodies but the drag-event loop make at most one suspending call.
 * Each body sets started just before suspending, so the resumed call skips setup and finishes with
 * the delivered result. The bodies cover deck CSV export, document import, rule saving, drag
 * handling, animation, flow sharing and collection, scroll capture, transactions and
 * recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.view.ScrollCaptureSession
import android.widget.Toast
import com.belmeno.cleardeck.R
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.AnyFunction1 as Function1
import unnamed.AnyFunction2 as Function2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.ContinuationInterceptor
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.Dispatchers

/**
 * Several suspend lambda bodies merged into one class. [caseIndex] selects the body that runs.
 * [started] records that the body has suspended once and is now being resumed.
 */
class DeckExportCoroutine : SuspendLambda, Function2 {
    /**
     * Set just before every suspending call and never reset. A resumed instance therefore always
     * takes the resume branch. Instances made by copyFor start with it false.
     */
    @JvmField
    var started = false
    /**
     * Values 0 to 14 have their own branches in copyFor, invoke and invokeSuspend. Every other
     * value falls to the else branches, and copyFor rebuilds those with index 15.
     */
    @JvmField
    val caseIndex: Byte
    /**
     * Captured values whose meaning depends on caseIndex. secondArg and thirdArg never change
     * after construction. firstArg is mutable because cases 4 and 7 park their ObjectRef in it
     * before suspending and read it back on resume.
     */
    @JvmField
    val secondArg: Any?
    @JvmField
    val thirdArg: Any?
    @JvmField
    var firstArg: Any? = null
    /**
     * Usually holds the receiver handed to create. Some bodies reuse it to keep state across a
     * suspension: onDelta in case 4, the target continuation in case 10, the row list in case 14.
     * Cases 7, 8, 11 and 12 clear it before suspending.
     */
    @JvmField
    var input: Any? = null

    /**
     * Only constructor that fixes the index itself, at 13. onResult lands in firstArg, which
     * copyFor case 13 passes back as the last argument.
     */
    constructor(owner: MutatorOwner?, action: SuspendAction?, onResult: Function1?, completion: Continuation?) : super(2, completion) {
        caseIndex = 13
        secondArg = owner
        thirdArg = action
        firstArg = onResult
    }

    /**
     * Two-value form used by cases 4 and 7. firstArg stays null until the body stores its
     * ObjectRef there.
     */
    constructor(ref: ObjectRef?, other: Any?, completion: Continuation?, index: Byte) : super(2, completion) {
        caseIndex = index
        secondArg = ref
        thirdArg = other
    }

    /**
     * Three-value form. input stays null here, and copyFor fills it from the value given to
     * create.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation?, index: Byte) : super(2, completion) {
        caseIndex = index
        firstArg = first
        secondArg = second
        thirdArg = third
    }

    /**
     * Four-value form that carries a receiver already in input. copyFor uses it for cases 1, 2, 3
     * and 15, where the value given to create is dropped.
     */
    constructor(receiver: Any?, first: Any?, second: Any?, third: Any?, completion: Continuation?, index: Byte) : super(2, completion) {
        caseIndex = index
        input = receiver
        firstArg = first
        secondArg = second
        thirdArg = third
    }

    /**
     * Bridges the library's create to copyFor by casting the completion to the Continuation type
     * copyFor takes.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        copyFor(value, completion as Continuation)

    /**
     * Rebuilds an instance of the same case with the same captured values and the new completion.
     * For most cases the value passed in becomes input. Cases 1, 2, 3, 14 and the else branch
     * ignore it, and case 7 unwraps it first.
     */
    fun copyFor(value: Any?, completion: Continuation): Continuation {
        val f = thirdArg
        val e = secondArg
        when (caseIndex.toInt()) {
            0 -> {
                // Case 0 reorders the fields: firstArg goes first, so the handler keeps its place
                // in firstArg in the new instance.
                val coroutine = DeckExportCoroutine(firstArg as Function1?, e as TargetState?, f as TargetHandler?, completion, 0)
                coroutine.input = value
                return coroutine
            }
            // The receiver comes from this instance's input, not from value, so the animation
            // target captured at construction survives the copy.
            1 -> return DeckExportCoroutine(input, firstArg as AnimatedValueState?, e as MutableState<Any?>?, f as MutableState<Any?>?, completion, 1)
            2 -> return DeckExportCoroutine(input as AppDetailViewModel?, firstArg as String?, e as String?, f as String?, completion, 2)
            3 -> return DeckExportCoroutine(input as ScrollCaptureHandler?, firstArg as ScrollCaptureSession?, e as Rect?, f as Consumer<*>?, completion, 3)
            4 -> {
                val coroutine = DeckExportCoroutine(e as ObjectRef?, f as DragNode?, completion, 4)
                coroutine.input = value
                return coroutine
            }
            5 -> {
                val coroutine = DeckExportCoroutine(firstArg as DeckExportCoroutine?, e as DragController?, f as Orientation?, completion, 5)
                coroutine.input = value
                return coroutine
            }
            6 -> {
                val coroutine = DeckExportCoroutine(firstArg as DragController?, e as DragStopEvent?, f as Orientation?, completion, 6)
                coroutine.input = value
                return coroutine
            }
            7 -> {
                val coroutine = DeckExportCoroutine(e as ObjectRef?, f as ValueCollector?, completion, 7)
                // Only the holder of the ChannelOutcome is kept. A value of any other type makes
                // this cast throw.
                coroutine.input = (value as ChannelOutcome).holder
                return coroutine
            }
            8 -> {
                // thirdArg is passed uncast because it may be the SharingMarkers.NO_VALUE marker,
                // which the body compares by identity.
                val coroutine = DeckExportCoroutine(firstArg as UpstreamFlow?, e as SharedState?, thirdArg, completion, 8)
                coroutine.input = value
                return coroutine
            }
            9 -> {
                val coroutine = DeckExportCoroutine(firstArg as UiController?, e as UiRequest?, f as UiCallback?, completion, 9)
                coroutine.input = value
                return coroutine
            }
            10 -> {
                val coroutine = DeckExportCoroutine(firstArg as TransactionDatabase?, e as Continuation?, f as ((Any?, Any?) -> Any?)?, completion, 10)
                coroutine.input = value
                return coroutine
            }
            11 -> {
                val coroutine = DeckExportCoroutine(firstArg as Context?, e as String?, f as Uri?, completion, 11)
                coroutine.input = value
                return coroutine
            }
            12 -> {
                val coroutine = DeckExportCoroutine(firstArg as ScheduleSource?, e as ItemRecord?, f as ItemSink?, completion, 12)
                coroutine.input = value
                return coroutine
            }
            13 -> {
                // Goes through the case-13 constructor, whose argument order puts firstArg last,
                // so onResult ends up back in firstArg.
                val coroutine = DeckExportCoroutine(e as MutatorOwner?, f as SuspendAction?, firstArg as Function1?, completion)
                coroutine.input = value
                return coroutine
            }
            // The export needs no receiver, so value is dropped and input stays null.
            14 -> return DeckExportCoroutine(firstArg as Context?, e as Uri?, f as CsvOptions?, completion, 14)
            else -> return DeckExportCoroutine(input as ObjectRef?, firstArg as RecomposeHost?, e as LifecycleHost?, f as LifecycleWatcher?, completion, 15)
        }
    }

    /**
     * Casts the receiver to the type the chosen body expects, builds a fresh instance and runs its
     * first step with Unit as the result. The return value is either COROUTINE_SUSPENDED or
     * whatever the body returns.
     */
    override fun invoke(o: Any?, o2: Any?): Any? {
        return when (caseIndex.toInt()) {
            // Case 0 discards the body's return and always reports COROUTINE_SUSPENDED to the
            // caller. Its body only returns normally through the path after Log2.unreachable().
            0 -> {
                (create(o as ReceiverScope?, o2 as Continuation) as DeckExportCoroutine).invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            1 -> (create(o as CoroutineScope?, o2 as Continuation) as DeckExportCoroutine).invokeSuspend(Unit)
            2 -> (create(o as CoroutineScope?, o2 as Continuation) as DeckExportCoroutine).invokeSuspend(Unit)
            3 -> (create(o as CoroutineScope?, o2 as Continuation) as DeckExportCoroutine).invokeSuspend(Unit)
            4 -> (create(o as Function1?, o2 as Continuation) as DeckExportCoroutine).invokeSuspend(Unit)
            5 -> (create(o as DragScope?, o2 as Continuation) as DeckExportCoroutine).invokeSuspend(Unit)
            6 -> (create(o as CoroutineScope?, o2 as Continuation) as DeckExportCoroutine).invokeSuspend(Unit)
            // Builds the instance directly but unwraps it the same way copyFor's case 7 does.
            // Either entry point therefore gives the body the outcome's holder as input.
            7 -> {
                val value = (o as ChannelOutcome).holder
                val completion = o2 as Continuation
                val coroutine = DeckExportCoroutine(secondArg as ObjectRef?, thirdArg as ValueCollector?, completion, 7)
                coroutine.input = value
                coroutine.invokeSuspend(Unit)
            }
            8 -> (create(o as SharingCommand?, o2 as Continuation) as DeckExportCoroutine).invokeSuspend(Unit)
            9 -> (create(o as CoroutineScope?, o2 as Continuation) as DeckExportCoroutine).invokeSuspend(Unit)
            10 -> (create(o as CoroutineScope?, o2 as Continuation) as DeckExportCoroutine).invokeSuspend(Unit)
            11 -> (create(o as CoroutineScope?, o2 as Continuation) as DeckExportCoroutine).invokeSuspend(Unit)
            12 -> (create(o as ValuePair?, o2 as Continuation) as DeckExportCoroutine).invokeSuspend(Unit)
            13 -> (create(o as CoroutineScope?, o2 as Continuation) as DeckExportCoroutine).invokeSuspend(Unit)
            14 -> (create(o as CoroutineScope?, o2 as Continuation) as DeckExportCoroutine).invokeSuspend(Unit)
            else -> (create(o as CoroutineScope?, o2 as Continuation) as DeckExportCoroutine).invokeSuspend(Unit)
        }
    }

    /** BaseContinuationImpl's entry: the result goes on unboxed, as the bodies read it. */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspend(result.exceptionOrNull()?.let { createFailure(it) } ?: result.getOrNull())

    /**
     * Both passes call ResultChecks.throwOnFailure on result first. On the first pass (started
     * false) a body reads its captured fields, does its setup and makes its suspending call,
     * returning the suspension marker if that call suspended. On the resumed pass it skips setup
     * and continues from the delivered result.
     */
    @JvmName("invokeSuspendRaw")
    fun invokeSuspend(result: Any?): Any? {
        when (caseIndex.toInt()) {
            // Runs a SuspendBlock built from the receiver scope, handler, state and target through
            // DeckExportHelpers.run, with this instance as continuation.
            0 -> {
                val j1 = COROUTINE_SUSPENDED
                val b = started
                if (b) {
                    if (!b) {
                        Log2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = input as ReceiverScope?
                    val handler = firstArg as Function1?
                    val state = secondArg as TargetState?
                    val target = thirdArg as TargetHandler?
                    val block = SuspendBlock(scope, handler, state, target, null, 0)
                    started = true
                    // Only a suspension is passed up. Any other return, and the resumed pass, both
                    // fall through to Log2.unreachable() and null.
                    if (DeckExportHelpers.run(block, this) === j1) {
                        return j1
                    }
                }
                Log2.unreachable()
                return null
            }
            // Animates the AnimatedValueState in firstArg toward input, using the spec held in the
            // MutableState in secondArg. Afterwards it calls the callback held in thirdArg with
            // the settled value.
            1 -> {
                val state = firstArg as AnimatedValueState
                val j = COROUTINE_SUSPENDED
                val b = started
                if (b) {
                    if (!b) {
                        Log2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // When the target already equals the current value, neither the animation nor
                    // the callback runs. For example, a target of 0.5 while currentValueState
                    // holds 0.5 returns Unit at once.
                    if (input == state.currentValueState.value) {
                        return Unit
                    }
                    val d2 = firstArg as AnimatedValueState?
                    val target = input
                    val specState = secondArg as MutableState<Any?>
                    val spec = specState.value as ValueAnimSpec?
                    started = true
                    if (AnimatedValueState.animateTo(d2, target, spec, null, this, 12) === j) {
                        return j
                    }
                }
                // The callback is read from its state only after the animation returns, so the
                // value it holds at that moment is the one called. A null callback skips the call.
                val callbackState = thirdArg as MutableState<Any?>
                val callback = callbackState.value as Function1?
                if (callback != null) {
                    callback.invoke(state.settledValue())
                }
                return Unit
            }
            // Saves one rule record through the rule DAO, then signals the editor and reactivates
            // rules.
            2 -> {
                val editor = input as AppDetailViewModel
                val j = COROUTINE_SUSPENDED
                val b = started
                if (b) {
                    if (!b) {
                        Log2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dao = AppContext.db.getAppRuleDao()
                    val value = editor.keyState.value as String?
                    val s = (firstArg as String).lowercase(Locale.ROOT)
                    val e = secondArg as String?
                    val f = thirdArg as String?
                    val currentTimeMillis = System.currentTimeMillis()
                    // Record fields in order: the editor's current key, the lowercased first
                    // string, the two other strings unchanged, and the time of saving in epoch
                    // milliseconds.
                    val record = EntryRecord(value, s, e, f, currentTimeMillis)
                    started = true
                    val db = dao.db
                    if (DatabaseCalls.perform(this, LambdaBlock(dao, record, 4), db, false, true) === j) {
                        return j
                    }
                }
                // Signalled only after the database call returns or resumes, so it follows the
                // write; a running protection then builds its config again.
                StateSignals.signal(editor.changeSignal)
                // AppContainer.appContext must be set here, or the !! throws after the write and
                // signal have already happened.
                activateRules(AppContainer.appContext!!)
                return Unit
            }
            // Asks the handler for an image of the requested area and reports the area it returns
            // to the platform's Consumer.
            3 -> {
                val j = COROUTINE_SUSPENDED
                val b = started
                val o3: Any?
                if (b) {
                    if (!b) {
                        Log2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    o3 = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handler = input as ScrollCaptureHandler
                    val session = firstArg as ScrollCaptureSession?
                    val rect = secondArg as Rect
                    // The platform Rect's four edges are copied into a PixelRect, because
                    // requestImage takes that type.
                    val left = rect.left
                    val top = rect.top
                    val right = rect.right
                    val bottom = rect.bottom
                    val q = PixelRect(left, top, right, bottom)
                    started = true
                    // The PixelRect comes back either directly or, after suspension, as result on
                    // the resumed pass. Both paths store it in o3.
                    o3 = handler.requestImage(session, q, this)
                    if (o3 === j) {
                        return j
                    }
                }
                val q = o3 as PixelRect?
                (thirdArg as Consumer<Rect>).accept(DeckExportHelpers.toAndroidRect(q))
                return Unit
            }
            // Drag-event loop. events.element holds the current event. Each delta event goes to
            // onDelta, then the next event is received from the DragNode's channel. A stop or
            // cancel event ends the loop with Unit.
            4 -> {
                val events = secondArg as ObjectRef
                val j = COROUTINE_SUSPENDED
                val b = started
                val onDelta: Function1
                if (b) {
                    if (!b) {
                        Log2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, onDelta and the event reference come back from the fields saved
                    // before receive. The received event becomes the current one before the loop's
                    // next check.
                    val ref = firstArg as ObjectRef
                    onDelta = input as Function1
                    ResultChecks.throwOnFailure(result)
                    ref.element = result as DragEventBase?
                } else {
                    ResultChecks.throwOnFailure(result)
                    onDelta = input as Function1
                }
                while (true) {
                    val current = events.element
                    if (current is DragStopEvent || current is DragCancelEvent) {
                        return Unit
                    }
                    // Only DragDeltaEvent instances reach onDelta. Any other non-terminal event is
                    // skipped without a call.
                    val delta: DragDeltaEvent? = if (current is DragDeltaEvent) current else null
                    if (delta != null) {
                        onDelta.invoke(delta)
                    }
                    val channel = (thirdArg as DragNode).eventChannel
                    val next: DragEventBase?
                    if (channel != null) {
                        // Saved before receive so the resumed pass can restore them. The loop's
                        // locals do not survive the suspension.
                        input = onDelta
                        firstArg = events
                        started = true
                        val o3 = channel.receive(this)
                        if (o3 === j) {
                            return j
                        }
                        next = o3 as DragEventBase?
                    } else {
                        next = null
                    }
                    events.element = next
                }
            }
            5 -> {
                val j = COROUTINE_SUSPENDED
                val b = started
                if (b) {
                    if (!b) {
                        Log2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = input as DragScope?
                    val body = firstArg as DeckExportCoroutine
                    val controller = secondArg as DragController?
                    val orientation = thirdArg as Orientation?
                    val block = LambdaBlock(scope, controller, orientation)
                    started = true
                    if (body.invoke(block, this) === j) {
                        return j
                    }
                }
                return Unit
            }
            6 -> {
                val j = COROUTINE_SUSPENDED
                val b = started
                if (b) {
                    if (!b) {
                        Log2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = input as CoroutineScope?
                    val onStopped = (firstArg as DragController).onDragStopped
                    // The stop velocity is passed through VelocityMath.scale with factor 1.0f,
                    // then one axis is picked. Orientation.Vertical sends the y component to
                    // onDragStopped. Any other orientation, null included, sends the x component.
                    val f = VelocityMath.scale(1.0f, (secondArg as DragStopEvent).velocity)
                    val f1 = thirdArg as Orientation?
                    val f2 = if (f1 == Orientation.Vertical) VelocityMath.y(f) else VelocityMath.x(f)
                    started = true
                    if (onStopped.call(scope, f2, this) === j) {
                        return j
                    }
                }
                return Unit
            }
            // Handles one channel outcome against a pending-value slot in the ObjectRef.
            7 -> {
                val value = input
                val j = COROUTINE_SUSPENDED
                val b = started
                val ref: ObjectRef
                if (b) {
                    if (!b) {
                        Log2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ref = firstArg as ObjectRef
                    ResultChecks.throwOnFailure(result)
                    // Reached after the pending emit resumes. The slot is marked DONE just as on
                    // the non-suspending path.
                    ref.element = FlowMarkers.DONE
                } else {
                    ResultChecks.throwOnFailure(result)
                    ref = secondArg as ObjectRef
                    // A non-failed value is only stored as pending, and the body returns Unit. A
                    // failed outcome carrying a cause rethrows it. A failed outcome without a
                    // cause emits the pending value, if there is one, and then marks the slot
                    // DONE.
                    val failed = value is FailedResult
                    if (!failed) {
                        ref.element = value
                    }
                    val collector = thirdArg as ValueCollector
                    if (failed) {
                        val closed: ClosedResult? = if (value is ClosedResult) value else null
                        val cause: Throwable? = if (closed != null) closed.cause else null
                        if (cause != null) {
                            throw cause
                        }
                        val pending = ref.element
                        if (pending != null) {
                            // FlowMarkers.NULL_VALUE stands for a real null in the slot, so it is
                            // mapped back to null before emit.
                            val o2 = if (pending === FlowMarkers.NULL_VALUE) null else pending
                            // The outcome is dropped from input, and the ref is kept in firstArg
                            // for the resumed pass.
                            input = null
                            firstArg = ref
                            started = true
                            if (collector.emit(o2, this) === j) {
                                return j
                            }
                        }
                        ref.element = FlowMarkers.DONE
                    }
                }
                return Unit
            }
            8 -> {
                // Reacts to one SharingCommand for a shared state fed from upstreamFlow.
                val shared = secondArg as SharedState
                val command = input as SharingCommand?
                val j = COROUTINE_SUSPENDED
                val b = started
                if (b) {
                    if (!b) {
                        Log2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Ordinal 0 collects upstream into shared, 1 does nothing, 2 resets the
                    // replay cache, and any other ordinal returns null through noBranchMatched. A
                    // null command throws at the !!.
                    val ordinal = command!!.ordinal
                    if (ordinal == 0) {
                        val upstream = firstArg as UpstreamFlow
                        // input is cleared before collecting, so the command is not held while
                        // upstream runs.
                        input = null
                        started = true
                        if (upstream.collect(shared, this) === j) {
                            return j
                        }
                    } else if (ordinal != 1) {
                        if (ordinal != 2) {
                            Log2.noBranchMatched()
                            return null
                        }
                        val initial = thirdArg
                        // Without an initial value the replay cache is cleared; with one, the
                        // shared state goes back to it.
                        if (initial === SharingMarkers.NO_VALUE) {
                            shared.resetReplayCache()
                        } else {
                            shared.tryEmit(initial)
                        }
                    }
                }
                return Unit
            }
            9 -> {
                val j = COROUTINE_SUSPENDED
                val b = started
                if (b) {
                    if (!b) {
                        Log2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = input as CoroutineScope?
                    val main = Dispatchers.Main.immediate
                    val controller = firstArg as UiController?
                    val request = secondArg as UiRequest?
                    val callback = thirdArg as UiCallback?
                    val block = UiBlock(controller, request, scope, callback, null, 2)
                    started = true
                    if (CoroutineBuilders.withContext(main, block, this) === j) {
                        return j
                    }
                }
                return Unit
            }
            // Runs a block inside a transaction context, then hands its result to the continuation
            // captured in secondArg. This coroutine itself finishes with Unit.
            10 -> {
                val j = COROUTINE_SUSPENDED
                val b = started
                val target: Continuation
                val o2: Any?
                if (b) {
                    if (!b) {
                        Log2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = input as Continuation
                    ResultChecks.throwOnFailure(result)
                    o2 = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The scope's context must contain a ContinuationInterceptor, otherwise the
                    // non-null cast that follows throws.
                    val u = (input as CoroutineScope).coroutineContext.get(ContinuationInterceptor)
                    val interceptor = u as ContinuationInterceptor
                    val database = firstArg as TransactionDatabase
                    val marker = TransactionMarker(interceptor)
                    // The block's context is the interceptor plus a TransactionMarker, plus a
                    // ThreadLocalMarker that carries the database's transactionId.
                    val w = interceptor + marker
                    val i = database.transactionId
                    val w1 = w.plus(ThreadLocalMarker(w, i))
                    target = secondArg as Continuation
                    val block = thirdArg as ((Any?, Any?) -> Any?)?
                    input = target
                    started = true
                    o2 = CoroutineBuilders.withContext(w1, block, this)
                    if (o2 === j) {
                        return j
                    }
                }
                // The block's result, from either pass, goes to the target continuation.
                target.resumeWith(o2)
                return Unit
            }
            // Imports a picked document. It is copied into a cache file named "import-" followed
            // by System.nanoTime(), then loaded on Dispatchers.IO.
            11 -> {
                val context = firstArg as Context
                val b = started
                val o2: Any?
                if (b) {
                    if (b) {
                        ResultChecks.throwOnFailure(result)
                        o2 = result
                    } else {
                        Log2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        o2 = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val cacheDir = context.cacheDir
                    val s = Outlines.concat("import-", System.nanoTime())
                    val file = File(cacheDir, s)
                    val uri = thirdArg as Uri?
                    // Copy the picked document into a private cache file before importing it.
                    val copied = runCatching {
                        context.contentResolver.openInputStream(uri!!)?.use { stream ->
                            FileOutputStream(file).use { output -> StreamCopy.copy(stream, output) }
                        } != null
                    }
                    // On any failed copy the partial cache file is deleted, and the body returns
                    // ImportState.Failed(LoadError.READ) without suspending.
                    if (!copied.getOrDefault(false)) {
                        file.delete()
                        o2 = ImportState.Failed(LoadError.READ)
                    } else {
                        val name = secondArg as String?
                        input = null
                        started = true
                        // withContext's return goes straight out of the branch. A suspension
                        // marker therefore propagates without a separate check, and the resumed
                        // pass returns the loader's result.
                        o2 = CoroutineBuilders.withContext(Dispatchers.IO, RulesetLoader(file, name, null, 4), this)
                    }
                }
                return o2
            }
            // When the pair's first element is true, observes the schedule for a query and
            // collects it into the item sink.
            12 -> {
                val pair = input as ValuePair?
                val j = COROUTINE_SUSPENDED
                val b = started
                if (b) {
                    if (!b) {
                        Log2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A null pair throws at the !!. The elements must be a Boolean and a Number.
                    // For example, (true, 3) builds a query from 3 and the item's referenceId,
                    // while (false, 3) returns Unit without touching the source.
                    val booleanValue = pair!!.first as Boolean
                    val intValue = (pair.second as Number).toInt()
                    if (!booleanValue) {
                        return Unit
                    }
                    val source = firstArg as ScheduleSource
                    val reference = (secondArg as ItemRecord).referenceId
                    val flow = ScheduleSource.observe(source, ScheduleSource.buildQuery(intValue, reference), SourceMapper(source, 0))
                    val sink = thirdArg as ItemSink?
                    val item = secondArg as ItemRecord?
                    val collector = CollectBlock(sink, item, 10)
                    input = null
                    started = true
                    if (flow.collect(collector, this) === j) {
                        return j
                    }
                }
                return Unit
            }
            13 -> {
                val owner = secondArg as MutatorOwner?
                val j = COROUTINE_SUSPENDED
                val b = started
                if (b) {
                    if (!b) {
                        Log2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = input as CoroutineScope?
                    val mutatorScope = MutatorScope(owner)
                    val action = thirdArg as SuspendAction?
                    val onResult = firstArg as Function1?
                    val block = MutateBlock(scope, mutatorScope, action, onResult, null)
                    started = true
                    if (MutationCalls.mutate(owner, block, this) === j) {
                        return j
                    }
                }
                return Unit
            }
            // Exports every deck in DeckStore to CSV, then shows a toast with the row count or a
            // failure message.
            14 -> {
                val context = firstArg as Context
                val j = COROUTINE_SUSPENDED
                val b = started
                var failure: Exception? = null
                var rows: List<*>? = null
                if (b) {
                    if (!b) {
                        Log2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // When the write fails, the failure arrives through result and is caught here.
                    // The row list comes back from input for the success toast.
                    rows = input as ArrayList<*>
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e1: Exception) {
                        failure = e1
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Each map entry is a key with a list of DeckEntry. Each entry becomes one
                    // ExportRow of key, display name, deck name, timestamp and flagged, in map
                    // iteration order.
                    val value = DeckStore.shared.decks.value as Map<*, *>
                    val list = ArrayList<ExportRow>()
                    for (entry in value.entries) {
                        val key = entry.key as String
                        val value1 = entry.value as List<*>
                        val s = ExportFormat.displayName(context, key)
                        // SizeHints.sizeOrDefault(value1, 10) gives only the initial capacity. The
                        // rows added still come one per DeckEntry.
                        val s1 = SizeHints.sizeOrDefault(value1, 10)
                        val list1 = ArrayList<ExportRow>(s1)
                        for (item in value1) {
                            val deck = item as DeckEntry
                            val b1 = deck.timestamp
                            val c1 = deck.name
                            val d3 = deck.flagged
                            list1.add(ExportRow(key, s, c1, b1, d3))
                        }
                        CollectionOps.appendInto(list1, list)
                    }
                    try {
                        // When there are no rows, the body shows export_empty and returns without
                        // calling the writer.
                        if (list.isEmpty()) {
                            Toast.makeText(context, R.string.export_empty, Toast.LENGTH_SHORT).show()
                            return Unit
                        }
                        val d2 = firstArg as Context?
                        val e1 = secondArg as Uri?
                        val f = thirdArg as CsvOptions?
                        input = list
                        started = true
                        val o2 = CoroutineBuilders.withContext(Dispatchers.IO, CsvExportCoroutine(d2, e1, list, f, null), this)
                        if (o2 === j) {
                            return j
                        }
                        rows = list
                    } catch (e1: Exception) {
                        failure = e1
                    }
                }
                // The success toast shows the row count; for example, two decks of three entries
                // each give 6. If showing the toast throws, the body falls to the failure path
                // below.
                if (failure == null) {
                    try {
                        Toast.makeText(context, context.getString(R.string.export_done, rows!!.size), Toast.LENGTH_SHORT).show()
                        return Unit
                    } catch (e1: Exception) {
                        failure = e1
                    }
                }
                // Reached by any exception caught above. The log line uses the exception's
                // message, which may be null, and the user sees export_failed. Exceptions raised
                // while building the rows are not caught here.
                Outlines.logWithPrefix("export failed: ", failure?.message, "ClearDeck", null)
                Toast.makeText(context, R.string.export_failed, Toast.LENGTH_SHORT).show()
                return Unit
            }
            else -> {
                // Hosts a recomposition run for its lifecycle. The observer is detached from the
                // host's lifecycle whether the run ends normally or throws, on either pass.
                val observer = thirdArg as LifecycleWatcher?
                val host = secondArg as LifecycleHost
                val recomposeHost = firstArg as RecomposeHost
                val j = COROUTINE_SUSPENDED
                val b = started
                if (b) {
                    if (!b) {
                        Log2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e2: Throwable) {
                        // A failure delivered on resume detaches the observer before it is
                        // rethrown.
                        host.lifecycle().detach(observer)
                        throw e2
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // When the ObjectRef holds a PausableClock, its handle is first set from the
                    // recompose host's scaleSource.
                    val clock = (input as ObjectRef).element as PausableClock?
                    if (clock != null) {
                        clock.handle = DeckExportHelpers.wrapValue(recomposeHost.scaleSource)
                    }
                    try {
                        started = true
                        val block = RecomposeBlock(recomposeHost, null)
                        // context here is this coroutine's own context. The frame clock chosen
                        // from it is passed into the block that runs in the host's effectContext.
                        val frameClock = FrameClocks.clockFor(context)
                        val o2 = CoroutineBuilders.withContext(recomposeHost.effectContext, SuspendBlock(recomposeHost, block, frameClock, null, 7), this)
                        if (o2 === j) {
                            return j
                        }
                    } catch (e2: Throwable) {
                        host.lifecycle().detach(observer)
                        throw e2
                    }
                }
                host.lifecycle().detach(observer)
                return Unit
            }
        }
    }
}

