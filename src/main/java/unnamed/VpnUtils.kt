/*
 * Creates the VPN tunnel and hands it to the native engine, and supplies the small helpers around
 * it: host-rule parsing, version-id comparison, rounding, duration formatting, an intent list of
 * vendor auto-start screens and lock-free list-state updates. The TUN path builds a VpnService
 * interface, detaches its descriptor and passes it to Bridge along with address strings that must
 * match the builder. The three button functions share one body: outlinedButton and textButton
 * resolve their own colors, shape, border and padding, then delegate to filledButton. That body
 * tracks per-argument change bits in an Int mask and stores a restarter on the scope for later
 * recomposition. The state helpers share the file-level lock: compareAndSetState writes under it,
 * and retryUpdate reads under it before retrying a write.
 */
@file:JvmName("VpnUtils")

package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.VpnService
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.ExtractedText
import com.belmeno.cleardeck.R
import com.belmeno.cleardeck.engine.bridge.Bridge
import com.belmeno.cleardeck.engine.bridge.ClashException
import java.io.Closeable
import java.util.logging.Logger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow

/**
 * These icon caches stay null until their builder runs; outlinedLockIcon is the only shown writer,
 * and it fills cachedLockIcon on its first call.
 */
internal var firstCachedIcon: VectorIcon? = null
internal var secondCachedIcon: VectorIcon? = null
internal var cachedLockIcon: VectorIcon? = null

internal val sharedState = SharedState()
internal val composableContent = ComposableBlock(-2124771, false, ComposableContent(25))
internal val composableSlot = ComposableBlock(641200809, false, ComposableSlot(18))
internal val callbackSwitch = CallbackSwitch(18)
/**
 * WebSocket close status codes, named after their meanings; only the normal-close and
 * policy-violation codes are visible outside this file.
 */
internal val closeNormal = StatusCode(1000)
private val closeInvalidPayload = StatusCode(1007)
internal val closePolicyViolation = StatusCode(1008)
private val closeProtocolError = StatusCode(1002)

/**
 * Sets up the TUN interface and hands its descriptor to the native engine.
 */
internal fun establishTunVpn(session: TunSession, service: VpnService) {
    // The tunnel owns the /30 and /126 ranges, and the two zero-length routes send all IPv4 and
    // IPv6 traffic into it. Non-blocking mode applies to the descriptor the engine will read.
    val builder = service.Builder()
        .addAddress("172.19.0.1", 30)
        .addAddress("fdfe:dcba:9876::1", 126)
        .addRoute("0.0.0.0", 0)
        .addRoute("::", 0)
        .setBlocking(false)

    // Keep the app's own traffic out of the tunnel
    runCatching { builder.addDisallowedApplication(service.packageName) }
        .onFailure { Log.e("ClearDeck", "could not exclude the app from its own capture: ${it.message}") }

    // Apps that explicitly ask for a network outside the VPN may bind to it instead of the tunnel.
    builder.allowBypass()

    builder.setMtu(9000)
    builder.setSession("ClearDeck")
    // The DNS servers are the next address inside each tunnel range, and they match the DNS list
    // given to nativeStartTun below.
    builder.addDnsServer("172.19.0.2")
    builder.addDnsServer("fdfe:dcba:9876::2")
    builder.setMetered(false)

    // VpnService.Builder.establish returns null when the app has not been prepared for VPN or its
    // consent was revoked, so that case becomes an IllegalStateException.
    val tunInterface = builder.establish()
    if (tunInterface == null) {
        error("Establish VPN rejected by system")
    }

    // detachFd hands the raw descriptor to this code; nothing closes it automatically after this
    // point. The engine keeps it on success, and the catch below reclaims it on failure.
    val fd = tunInterface.detachFd()
    try {
        // The adapter forwards the engine's mark and uid-lookup callbacks to the session's own
        // methods.
        val handler = TunCallbackAdapter(session::mark, session::queryUid, 3)

        // The address, DNS and route strings must stay in step with the builder calls above, or
        // the engine and the OS disagree about the tunnel's layout.
        val status = Bridge.nativeStartTun(
            fd,
            "gvisor",
            "172.19.0.1/30,fdfe:dcba:9876::1/126",
            "172.19.0.2,fdfe:dcba:9876::2",
            "0.0.0.0,::",
            handler
        )
        if (status != 0) {
            throw ClashException("kernel refused the tun device (stack=gvisor)")
        }
        // Set only after a zero status, so a thrown start never leaves the session marked as
        // running.
        session.tunStarted = true
    } catch (error: Exception) {
        // The fd is adopted back into a ParcelFileDescriptor only to close it. runCatching keeps a
        // close failure from replacing the original exception, which is rethrown unchanged.
        runCatching { ParcelFileDescriptor.adoptFd(fd).close() }
        throw error
    }
}

/**
 * - `||…^` holding a wildcard: a host pattern split into its fixed suffix and wildcard part
 */
internal fun parseHostRule(line: String): DomainRule? {
    // Example: "||*.ads.example.com^" gives body "*.ads.example.com", which parseDomainRule splits
    // into match "ads.example.com" and base "*". A line like "||*.com^" returns null there.
    val l = line.trim()
    // Skip #/! comments; only ||…^ rules that contain a wildcard are handled here.
    if (l.isEmpty() || l.startsWith("#") || l.startsWith("!")) return null
    if (!l.startsWith("||")) return null

    // substringBefore keeps the whole remainder when no '^' is present, so a rule without a
    // terminator is still parsed.
    val body = l.removePrefix("||").substringBefore('^')
    if ('*' !in body) return null
    // The check runs on the body before the '^' cut-off only. Options written after '^' are
    // already dropped and do not reject the rule.
    if (body.any { it in "/\$?|" }) return null // path-scoped, an option, or multi-stage

    // Lowercasing here means DomainRule values are always lowercase, whatever case the list used.
    return parseDomainRule(body.lowercase())
}

/**
 * alwaysOn is null, not false, when the secure setting cannot be read. exempt is false when there
 * is no PowerManager.
 */
internal fun getVpnPolicy(context: Context): BackgroundStatus {
    val alwaysOn = try {
        Settings.Secure.getString(context.contentResolver, "always_on_vpn_app") == context.packageName
    } catch (_: SecurityException) { null }
    val pm = context.getSystemService(PowerManager::class.java)
    val exempt = pm != null && pm.isIgnoringBatteryOptimizations(context.packageName)
    return BackgroundStatus(alwaysOn, exempt)
}

/**
 * Values past the Int range clamp instead of wrapping: 3e10 gives Int.MAX_VALUE. Otherwise
 * Math.round rounds half up, so 2.5 gives 3 and -2.5 gives -2.
 */
internal fun roundToInt(value: Double): Int {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    if (value > Int.MAX_VALUE) return Int.MAX_VALUE
    if (value < Int.MIN_VALUE) return Int.MIN_VALUE
    return Math.round(value).toInt()
}

/**
 * Math.round(Float) already returns an Int and saturates at the Int bounds, so no explicit clamp
 * is needed.
 */
internal fun roundFloatToInt(value: Float): Int {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    return Math.round(value)
}

/**
 * Math.round(Double) saturates at the Long bounds. Only NaN needs rejecting.
 */
internal fun roundToLong(value: Double): Long {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    return Math.round(value)
}

/**
 * Returns the leading 12-digit id of [input], or null when it doesn't start with one
 * (an optional `-` suffix may follow the digits).
 */
internal fun extractTwelveDigitId(input: String?): String? {
    // Null or blank input becomes an empty string and fails the length check. Example:
    // "123456789012-rc" gives "123456789012", while "1234567890123" returns null because its 13th
    // character is not '-'.
    val s = input?.trim() ?: ""
    if (s.length < 12) return null
    val head = s.take(12)
    if (!head.all { it in '0'..'9' }) return null
    if (s.length > 12 && s[12] != '-') return null
    return head
}

/**
 * Fires [intent] outside Activity context by adding NEW_TASK whenever the
 * caller doesn't have an Activity instance at hand.
 */
internal fun startActivitySafely(context: Context, intent: Intent): Boolean = runCatching {
    // Intent.addFlags changes the caller's intent in place. Any exception from startActivity, such
    // as no matching activity, turns into a false result instead of propagating.
    val launchIntent = if (context is Activity) intent else intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(launchIntent)
}.isSuccess

/** Maps an image config code to its Bitmap.Config, falling back to ARGB_8888. */
internal fun intToBitmapConfig(value: Int): Bitmap.Config {
    return when (value) {
        0 -> Bitmap.Config.ARGB_8888
        1 -> Bitmap.Config.ALPHA_8
        2 -> Bitmap.Config.RGB_565
        3 -> Bitmap.Config.RGBA_F16
        4 -> Bitmap.Config.HARDWARE
        else -> Bitmap.Config.ARGB_8888
    }
}

/**
 * Reports the whole text at once: the start offset is 0, and the partial range covers the full
 * text with a -1 start.
 */
internal fun TextIo.toExtractedText(): ExtractedText =
    ExtractedText().also {
        it.text = content.text
        it.startOffset = 0
        // A partialStartOffset of -1 tells the input method that the full text is being sent, not
        // a changed slice.
        it.partialStartOffset = -1
        it.partialEndOffset = content.text.length
        it.selectionStart = Selection.start(selection)
        it.selectionEnd = Selection.end(selection)
        // Any newline clears FLAG_SINGLE_LINE. Text with no newline, including empty text, is
        // reported as single-line.
        it.flags = if ('\n' in content.text) 0 else ExtractedText.FLAG_SINGLE_LINE
    }

/**
 * The valid range is half-open: with arraySize 3, indexes 0 to 2 pass and 3 throws. With arraySize
 * 0, every index throws.
 */
internal fun checkIndexBounds(
    index: Int,
    arraySize: Int,
) {
    if (index >= 0 && index < arraySize) return
    throw IndexOutOfBoundsException("index ($index) is out of bound of [0, $arraySize)")
}

/**
 * Each pair becomes an Intent with an explicit component and no action, kept in list order. None
 * is checked against installed packages here, so a missing component only shows up when the intent
 * is launched, where startActivitySafely returns false.
 */
internal fun buildAutoStartIntents(): ArrayList<Intent> =
    listOf( // Huawei
        "com.huawei.systemmanager" to "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity",
        "com.hihonor.systemmanager" to "com.hihonor.systemmanager.startupmgr.ui.StartupNormalAppListActivity",
        // Xiaomi / HyperOS
        "com.miui.securitycenter" to "com.miui.permcenter.autostart.AutoStartManagementActivity",
        // Oppo / Realme / ColorOS
        "com.coloros.safecenter" to "com.coloros.safecenter.permission.startup.StartupAppListActivity",
        "com.oplus.safecenter" to "com.oplus.safecenter.permission.startup.StartupAppListActivity",
        // OnePlus
        "com.oneplus.security" to "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity",
        // Vivo / iQOO
        "com.vivo.permissionmanager" to "com.vivo.permissionmanager.activity.BgStartUpManagerActivity",
        "com.iqoo.secure" to "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity",
        // Meizu
        "com.meizu.safe" to "com.meizu.safe.permission.SmartBGActivity",
        // Samsung
        "com.samsung.android.lool" to "com.samsung.android.sm.ui.battery.BatteryActivity",
    ).mapTo(arrayListOf()) { (pkg, cls) -> Intent().setComponent(ComponentName(pkg, cls)) }

/**
 * Filled button: resolves the default shape, colors, elevation and padding, animates the
 * elevation from the latest interaction and draws the surface with [content].
 */
internal fun filledButton(
    onClick: ClickAction,
    modifier: UiModifier,
    enabled: Boolean,
    shape: ShapeSpec,
    colors: ButtonColorSet,
    elevation: ButtonElevationSpec?,
    border: BorderSpec?,
    contentPadding: InsetsSpec,
    content: ContentFn,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // The group key opens a restartable group; endRestartGroup below must close it on every path,
    // including the skip branch.
    composer.startRestartGroup(-1310015664)
    // Each argument has a small bit slot in changed/dirty. A zero slot means the caller left it
    // unknown, so the composer compares it: 4 means changed and 2 means same for onClick. Higher
    // slots use the same pattern shifted, for example 32/16 for modifier.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onClick)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    var currentModifier = modifier
    if (modifierDefault != 0) {
        // A defaulted argument gets its slot filled with both bits, so it is never compared
        // against the previous call.
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changed(modifier)) 32 else 16
    }
    val enabledDefault = defaults and 4
    var isEnabled = enabled
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changed(enabled)) 256 else 128
    }
    var currentShape = shape
    if ((changed and 0xc00) == 0) {
        // Shape, colors and elevation are compared only when their defaults bit is clear. A
        // defaulted one is marked as same here, and its slot is cleared again after the default is
        // resolved.
        dirty = dirty or if ((defaults and 8) == 0 && composer.changed(shape)) 2048 else 1024
    }
    var currentColors = colors
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if ((defaults and 0x10) == 0 && composer.changed(colors)) 16384 else 8192
    }
    var currentElevation = elevation
    if ((changed and 0x30000) == 0) {
        dirty = dirty or if ((defaults and 0x20) == 0 && composer.changed(elevation)) 131072 else 65536
    }
    val borderDefault = defaults and 0x40
    var currentBorder = border
    if (borderDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or if (composer.changed(border)) 1048576 else 524288
    }
    val paddingDefault = defaults and 0x80
    if (paddingDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or if (composer.changed(contentPadding)) 8388608 else 4194304
    }
    if ((defaults and 0x100) != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        // The ninth slot belongs to an argument this function does not receive, so it is compared
        // against null.
        dirty = dirty or if (composer.changed(null)) 67108864 else 33554432
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or if (composer.changedInstance(content)) 536870912 else 268435456
    }
    var currentPadding: InsetsSpec
    // The body runs when bit 0 is set or when any slot differs from the all-same pattern.
    // Otherwise the whole group is skipped and the previous output is kept.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
        composer.startDefaults()
        // Bit 0 with valid defaults means the caller's arguments already hold resolved defaults.
        // The defaults group is skipped, and the slots of the three resolved values are cleared so
        // they do not count as changes.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 8) != 0) dirty = dirty and 0x1c00.inv()
            if ((defaults and 0x10) != 0) dirty = dirty and 0xe000.inv()
            if ((defaults and 0x20) != 0) dirty = dirty and 0x70000.inv()
            currentPadding = contentPadding
        } else {
            // Fresh defaults: each argument whose defaults bit is set is replaced here. The
            // incoming value for that argument is ignored.
            if (modifierDefault != 0) currentModifier = EmptyModifier.instance
            if (enabledDefault != 0) isEnabled = true
            if ((defaults and 8) != 0) {
                currentShape = ShapeResolver.resolve(ButtonMetrics.containerShape, composer)
                dirty = dirty and 0x1c00.inv()
            }
            if ((defaults and 0x10) != 0) {
                // The filled colors are built once per palette and stored on it. Later buttons
                // under the same palette reuse that ButtonColorSet instead of resolving four
                // tokens again.
                val palette = composer.consume(Palettes.localPalette) as ThemeColorSet
                var filledColors = palette.cachedFilledColors
                if (filledColors == null) {
                    filledColors = ButtonColorSet(
                        Palettes.fromToken(palette, FilledButtonTokens.containerColor),
                        Palettes.fromToken(palette, FilledButtonTokens.labelColor),
                        ColorValue.withAlpha(
                            FilledButtonTokens.disabledContainerOpacity,
                            Palettes.fromToken(palette, FilledButtonTokens.disabledContainerColor),
                        ),
                        ColorValue.withAlpha(
                            FilledButtonTokens.disabledLabelOpacity,
                            Palettes.fromToken(palette, FilledButtonTokens.disabledLabelColor),
                        ),
                    )
                    palette.cachedFilledColors = filledColors
                }
                currentColors = filledColors
                dirty = dirty and 0xe000.inv()
            }
            if ((defaults and 0x20) != 0) {
                currentElevation = ButtonElevationSpec(FilledButtonTokens.containerElevation)
                dirty = dirty and 0x70000.inv()
            }
            if (borderDefault != 0) currentBorder = null
            currentPadding = if (paddingDefault != 0) ButtonSpecs.contentPadding else contentPadding
        }
        composer.endDefaults()
        composer.startReplaceGroup(1691738187)
        // The remembered InteractionTracker survives recompositions in this slot. It is created
        // only when the slot still holds ComposerState.EMPTY.
        var remembered = composer.rememberedValue()
        val empty = ComposerState.EMPTY
        if (remembered === empty) {
            remembered = InteractionTracker()
            composer.updateRememberedValue(remembered)
        }
        var interactionSource: InteractionTracker? = remembered as InteractionTracker
        composer.endGroup(false)
        // Disabled buttons switch both container and content to the disabled pair from the same
        // color set.
        val containerColor = if (isEnabled) currentColors.containerColor else currentColors.disabledContainerColor
        val contentColor = if (isEnabled) currentColors.contentColor else currentColors.disabledContentColor
        val elevationHandle: AnimationHandle?
        if (currentElevation == null) {
            composer.startReplaceGroup(1691921830)
            composer.endGroup(false)
            elevationHandle = null
        } else {
            composer.startReplaceGroup(-499611205)
            // This packs the enabled slot into bits 1–3 and the elevation slot into bits 7–9, so
            // the restart test below can read both from one value.
            val elevationDirty = (dirty shr 9 and 0x380) or (dirty shr 6 and 0xe)
            var interactionsValue = composer.rememberedValue()
            if (interactionsValue === empty) {
                interactionsValue = SnapshotStateList()
                composer.updateRememberedValue(interactionsValue)
            }
            val interactions = interactionsValue as SnapshotStateList
            val sourceChanged = composer.changed(interactionSource)
            var collectorValue = composer.rememberedValue()
            // The collector is replaced whenever the interaction source changes, which restarts
            // the effect keyed on that source.
            if (sourceChanged || collectorValue === empty) {
                collectorValue = InteractionCollector(interactionSource, interactions, null, 0)
                composer.updateRememberedValue(collectorValue)
            }
            ComposeEffects.launchedEffect(collectorValue as SuspendFn, composer, interactionSource)
            // The newest interaction decides the target. With none recorded, null is not an
            // ActiveInteraction, so an enabled button at rest targets 0 dp. It reaches
            // defaultElevation only while an active, non-ending interaction is last.
            val lastInteraction = interactions.lastOrNull() as InputInteraction?
            val targetElevation =
                if (!isEnabled || lastInteraction is EndInteraction || lastInteraction !is ActiveInteraction) {
                    0.0f
                } else {
                    currentElevation.defaultElevation
                }
            var animatorValue = composer.rememberedValue()
            if (animatorValue === empty) {
                // The animatable starts at the first target, so the first frame shows no
                // animation.
                animatorValue = DpAnimatable(DpValue(targetElevation), ComposeEffects.dpConverter)
                composer.updateRememberedValue(animatorValue)
            }
            val animator = animatorValue as DpAnimatable
            val targetDp = DpValue(targetElevation)
            // A new ElevationAnimation is remembered when the animator, the target, the last
            // interaction, or the enabled or elevation slots changed. A slot reporting uncertain
            // falls back to asking the composer.
            val restart = composer.changedInstance(animator) or composer.changed(targetElevation) or
                (((elevationDirty and 0xe xor 6) > 4 && composer.changed(isEnabled)) || (elevationDirty and 6) == 4) or
                (((elevationDirty and 0x380 xor 0x180) > 256 && composer.changed(currentElevation)) ||
                    (elevationDirty and 0x180) == 256) or
                composer.changedInstance(lastInteraction)
            var animationValue = composer.rememberedValue()
            if (restart || animationValue === empty) {
                animationValue =
                    ElevationAnimation(animator, targetElevation, isEnabled, currentElevation, lastInteraction, null)
                composer.updateRememberedValue(animationValue)
            }
            ComposeEffects.launchedEffect(animationValue as SuspendFn, composer, targetDp)
            elevationHandle = animator.handle
            composer.endGroup(false)
        }
        // The shadow follows the animator's current value, not the target, so it moves gradually.
        // Without an elevation spec, it is a flat 0.
        val shadowElevation = if (elevationHandle != null) (elevationHandle.state.value as DpValue).value else 0.0f
        var semanticsValue = composer.rememberedValue()
        if (semanticsValue === empty) {
            // The semantics setter is remembered so the modifier chain gets the same instance on
            // each pass.
            semanticsValue = SemanticsSetter(15)
            composer.updateRememberedValue(semanticsValue)
        }
        val semanticsModifier = SemanticsModifiers.semantics(currentModifier, false, semanticsValue as SimpleFn)
        val buttonContent =
            ComposableLambdas.remember(-535639973, ButtonContent(contentColor, currentPadding, content), composer)
        // Dead in practice: the remembered source above is never null
        if (interactionSource == null) {
            composer.startReplaceGroup(-1701037204)
            var sourceValue = composer.rememberedValue()
            if (sourceValue === empty) {
                sourceValue = InteractionTracker()
                composer.updateRememberedValue(sourceValue)
            }
            interactionSource = sourceValue as InteractionTracker
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(2023337163)
            composer.endGroup(false)
        }
        val absoluteElevation = ElevationLocals.absoluteElevation
        // The surface adds 0 dp of its own, so descendants see the surrounding absolute elevation
        // unchanged, while the content color is replaced.
        val surfaceElevation = (composer.consume(absoluteElevation) as DpValue).value + 0.0f
        val provided = arrayOf<ProvidedValue>(
            ContentColorLocal.local.provides(ColorValue(contentColor)),
            absoluteElevation.provides(DpValue(surfaceElevation)),
        )
        LocalProviders.provide(
            provided,
            ComposableLambdas.remember(
                849208527,
                SurfaceContent(
                    semanticsModifier,
                    currentShape,
                    containerColor,
                    surfaceElevation,
                    currentBorder,
                    interactionSource,
                    isEnabled,
                    onClick,
                    shadowElevation,
                    buttonContent,
                ),
                composer,
            ),
            composer,
            56,
        )
    } else {
        composer.skipToGroupEnd()
        currentPadding = contentPadding
    }
    // The restarter captures the resolved values plus the original changed and defaults masks, so
    // a later restart re-enters this function with the same defaulting rules.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ButtonRestarter(
            onClick,
            currentModifier,
            isEnabled,
            currentShape,
            currentColors,
            currentElevation,
            currentBorder,
            currentPadding,
            content,
            changed,
            defaults,
        )
    }
}

/**
 * Outlined button: transparent container and an outline that dims when disabled,
 * drawn through [filledButton] without elevation.
 */
internal fun outlinedButton(
    onClick: ClickAction,
    modifier: UiModifier,
    enabled: Boolean,
    shape: ShapeSpec,
    colors: ButtonColorSet,
    border: BorderSpec?,
    contentPadding: InsetsSpec,
    content: ContentFn,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // The outline color token is read before the group starts. It is used only when the border is
    // resolved below.
    val outlineColorToken = OutlinedButtonTokens.outlineColor
    composer.startRestartGroup(399974542)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onClick)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changed(modifier)) 32 else 16
    }
    val enabledDefault = defaults and 4
    var isEnabled = enabled
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changed(enabled)) 256 else 128
    }
    // The shape and colors slots are forced to same here. In the resolving branch, the shape and
    // colors arguments are replaced by theme values and not compared.
    if ((changed and 0xc00) == 0) dirty = dirty or 0x400
    if ((changed and 0x6000) == 0) dirty = dirty or 0x2000
    // The elevation, padding and ninth slots are filled so they are never compared. The border
    // slot is marked as same unless the caller already set it.
    var dirtyAll = 0x6c00000 or (if ((0x180000 and changed) == 0) 0xb0000 or dirty else 0x30000 or dirty)
    if ((0x30000000 and changed) == 0) {
        dirtyAll = dirtyAll or if (composer.changedInstance(content)) 536870912 else 268435456
    }
    var currentBorder: BorderSpec?
    var currentPadding: InsetsSpec
    var currentColors: ButtonColorSet
    var currentShape: ShapeSpec
    // The same skip rule as in filledButton: the body runs unless every slot reports same and bit
    // 0 is clear.
    if (composer.shouldExecute(dirtyAll and 1, (0x12492493 and dirtyAll) != 306783378)) {
        composer.startDefaults()
        val forwarded: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            // These slots are cleared in both branches, so filledButton compares shape, colors,
            // elevation and border itself.
            forwarded = dirtyAll and 0x38fc00.inv()
            currentColors = colors
            currentPadding = contentPadding
            currentShape = shape
            currentBorder = border
        } else {
            if (modifierDefault != 0) currentModifier = EmptyModifier.instance
            if (enabledDefault != 0) isEnabled = true
            // When defaults are resolved, shape, colors, border and padding all come from the
            // theme. The matching arguments are used only in the skip branch above.
            currentShape = ShapeResolver.resolve(ButtonMetrics.containerShape, composer)
            val palette = composer.consume(Palettes.localPalette) as ThemeColorSet
            var outlinedColors = palette.cachedOutlinedColors
            if (outlinedColors == null) {
                outlinedColors = ButtonColorSet(
                    ColorValue.TRANSPARENT,
                    Palettes.fromToken(palette, OutlinedButtonTokens.labelColor),
                    ColorValue.TRANSPARENT,
                    ColorValue.withAlpha(
                        OutlinedButtonTokens.disabledLabelOpacity,
                        Palettes.fromToken(palette, OutlinedButtonTokens.disabledLabelColor),
                    ),
                )
                palette.cachedOutlinedColors = outlinedColors
            }
            currentColors = outlinedColors
            val outlineWidth = ButtonMetrics.outlineWidth
            val borderColor: Long
            // Separate group keys for each enabled state keep the token read in a distinct slot. A
            // disabled button draws its outline at 0.1 alpha.
            if (isEnabled) {
                composer.startReplaceGroup(-112346942)
                borderColor = Palettes.tokenColor(outlineColorToken, composer)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-112259336)
                borderColor = ColorValue.withAlpha(0.1f, Palettes.tokenColor(outlineColorToken, composer))
                composer.endGroup(false)
            }
            currentBorder = Borders.solid(outlineWidth, borderColor)
            currentPadding = ButtonSpecs.contentPadding
            forwarded = dirtyAll and 0x38fc00.inv()
        }
        composer.endDefaults()
        // Elevation is passed as null, so filledButton skips its shadow animation. Masking clears
        // bit 0 and the top bit, and defaults 0 makes filledButton use every value resolved here
        // as given.
        filledButton(
            onClick,
            currentModifier,
            isEnabled,
            currentShape,
            currentColors,
            null,
            currentBorder,
            currentPadding,
            content,
            composer,
            0x7ffffffe and forwarded,
            0,
        )
    } else {
        composer.skipToGroupEnd()
        currentColors = colors
        currentPadding = contentPadding
        currentShape = shape
        currentBorder = border
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = OutlinedButtonRestarter(
            onClick,
            currentModifier,
            isEnabled,
            currentShape,
            currentColors,
            currentBorder,
            currentPadding,
            content,
            changed,
            defaults,
        )
    }
}

/** Provides [contentColor] and [textStyle] merged into the current text style to [content]. */
internal fun provideContentColorTextStyle(
    contentColor: Long,
    textStyle: TextStyle,
    content: SuspendFn,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-684938728)
    // Color and style are always compared against the previous call; only the content slot honours
    // an already-known bit from changed.
    var dirty = (if (composer.changed(contentColor)) 4 else 2) or changed or
        (if (composer.changed(textStyle)) 32 else 16)
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changedInstance(content)) 256 else 128
    }
    // 146 is the all-same pattern for the three slots plus bit 0 under the 0x93 mask. Any other
    // pattern runs the body.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val textStyleLocal = TextStyles.local
        // The given style is merged over the style already provided above. Fields it leaves unset
        // keep the outer values.
        val merged = (composer.consume(textStyleLocal) as TextStyle).merge(textStyle)
        val provided = arrayOf<ProvidedValue>(
            ContentColorLocal.local.provides(ColorValue(contentColor)),
            textStyleLocal.provides(merged),
        )
        // The content's change bit is moved down into the slot provide expects, and 8 is added to
        // it.
        LocalProviders.provide(provided, content, composer, (dirty shr 3 and 0x70) or 8)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ProvideContentRestarter(contentColor, textStyle, content, changed, 0)
    }
}

/** Text button: transparent container, primary label color and text padding, no border or elevation. */
internal fun textButton(
    onClick: ClickAction,
    modifier: UiModifier,
    enabled: Boolean,
    shape: ShapeSpec,
    colors: ButtonColorSet,
    contentPadding: InsetsSpec,
    content: ContentFn,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-1061374109)
    // onClick is compared only when its slot in changed is zero, the same as in the other two
    // buttons.
    var dirty = if ((changed and 6) == 0) changed or (if (composer.changedInstance(onClick)) 4 else 2) else changed
    val modifierDefault = defaults and 2
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changed(modifier)) 32 else 16
    }
    val enabledDefault = defaults and 4
    val withEnabled = if (enabledDefault != 0) {
        dirty or 0x180
    } else {
        // Unlike the other buttons, a non-default enabled is always compared, even when changed
        // already carries its slot.
        dirty or (if (composer.changed(enabled)) 256 else 128)
    }
    // The shape, colors, elevation, border, padding and ninth slots are preset so none of them is
    // compared here.
    val dirtyAll = withEnabled or 0x6db2400
    var isEnabled = enabled
    var currentPadding: InsetsSpec
    var currentShape: ShapeSpec
    var currentColors: ButtonColorSet
    if (composer.shouldExecute(dirtyAll and 1, (0x12492493 and dirtyAll) != 306783378)) {
        composer.startDefaults()
        val forwarded: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            currentColors = colors
            currentPadding = contentPadding
            forwarded = dirtyAll and 0xfc00.inv()
            currentShape = shape
        } else {
            if (modifierDefault != 0) currentModifier = EmptyModifier.instance
            // Resolved defaults use the primary color for the label and the text padding. The
            // incoming shape and colors are kept only in the skip branch.
            val resolvedEnabled = if (enabledDefault == 0) enabled else true
            currentShape = ShapeResolver.resolve(ButtonMetrics.containerShape, composer)
            val palette = composer.consume(Palettes.localPalette) as ThemeColorSet
            var textColors = palette.cachedTextColors
            if (textColors == null) {
                textColors = ButtonColorSet(
                    ColorValue.TRANSPARENT,
                    Palettes.fromToken(palette, ColorToken.Primary),
                    ColorValue.TRANSPARENT,
                    ColorValue.withAlpha(
                        TextButtonTokens.disabledLabelOpacity,
                        Palettes.fromToken(palette, TextButtonTokens.disabledLabelColor),
                    ),
                )
                palette.cachedTextColors = textColors
            }
            currentColors = textColors
            forwarded = dirtyAll and 0xfc00.inv()
            currentPadding = ButtonSpecs.textPadding
            isEnabled = resolvedEnabled
        }
        composer.endDefaults()
        // Both elevation and border are null, so the button draws neither a shadow nor an outline.
        filledButton(
            onClick,
            currentModifier,
            isEnabled,
            currentShape,
            currentColors,
            null,
            null,
            currentPadding,
            content,
            composer,
            forwarded and 0x7ffffffe,
            0,
        )
    } else {
        composer.skipToGroupEnd()
        currentColors = colors
        currentPadding = contentPadding
        currentShape = shape
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TextButtonRestarter(
            onClick,
            currentModifier,
            isEnabled,
            currentShape,
            currentColors,
            currentPadding,
            content,
            changed,
            defaults,
        )
    }
}

/**
 * Shared monitor: compareAndSetState writes and retryUpdate reads the StateListRecord under it, so
 * the version and list are seen together.
 */
internal val lock = Any()

/**
 * Returns the bitmap carried by the holder.
 */
internal fun unwrapBitmap(holder: BitmapHolder): Bitmap =
    when (holder) {
        is BitmapHolder -> holder.bitmap
        else -> throw UnsupportedOperationException("Unable to obtain android.graphics.Bitmap")
    }

/**
 * Optimistic write: it succeeds only if no one bumped modification since expectedVersion was read.
 * Example: the record is at 4 and the expected version is 4, so the list is replaced and the
 * record moves to 5; a second writer still expecting 4 then gets false.
 */
internal fun compareAndSetState(
    state: StateListRecord,
    expectedVersion: Int,
    newValue: ImmutableItems,
    incrementModCount: Boolean,
): Boolean =
    synchronized(lock) {
        val info = state.modification
        if (info != expectedVersion) return@synchronized false
        state.list = newValue
        // structuralChange counts only the writes that ask for it, while modification counts every
        // successful write.
        if (incrementModCount) state.structuralChange++
        state.modification = info + 1
        return@synchronized true
    }

/** Keeps awaiting events while any change in the current event is still pressed. */
internal suspend fun invokeAllSuspend(
    invoker: Invoker,
    invocation: Invocation,
) {
    // Returns at once if nothing is pressed in the current event. Otherwise it suspends until an
    // event arrives in which every pointer is released.
    var changes = invoker.node.currentEvent.changes
    while (changes.any { it.pressed }) {
        changes = invoker.awaitEvent(invocation).changes
    }
}

internal suspend fun collectWithScope(
    flow: EventSource,
    action: SuspendFn,
) {
    // The collector captures the caller's coroutine context. The cast fails with
    // ClassCastException for any other EventSource implementation.
    val collector = CollectorContext(coroutineContext, action, null, 0)
    (flow as EventSourceImpl).collect(collector)
}

/**
 * A null receiver does nothing. Without a cause, a close failure propagates. With a cause, the
 * close failure is attached to it as suppressed, so the original exception is not masked.
 */
internal fun Closeable?.closeFinally(cause: Throwable?) {
    when {
        this == null -> {}
        cause == null -> close()
        else ->
            try {
                close()
            } catch (closeException: Throwable) {
                addSuppressedSafe(cause, closeException)
            }
    }
}

internal fun addSuppressedSafe(first: Throwable, second: Throwable) {
    // Throwable.addSuppressed rejects self-suppression with IllegalArgumentException, so the same
    // object is skipped.
    if (first === second) return
    val sdk = SdkLevel.version
    // An unknown SDK level is treated as new enough for addSuppressed. Older levels go through the
    // cached reflective method, and nothing happens if that method is null.
    if (sdk == null || sdk >= Build.VERSION_CODES.KITKAT) {
        first.addSuppressed(second)
    } else {
        ReflectCache.addSuppressed?.invoke(first, second)
    }
}

/**
 * Accepts either case: 'c' and 'C' both give 12. Any other character throws.
 */
internal fun hexDigitValue(char: Char): Int =
    when (char) {
        in ('0'..'9') -> char - '0'
        in ('a'..'f') -> char - 'a' + 10
        in ('A'..'F') -> char - 'A' + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $char")
    }

/**
 * Already-wrapped flows are returned as they are, so repeated calls never nest StableFlow
 * wrappers.
 */
internal fun Flow<Any?>.asStableHolder(): Flow<Any?> =
    when (this) {
        is StateStream -> this
        is StableFlow -> this
        else -> StableFlow(this)
    }

/**
 * Formats a nanosecond duration into a compact, fixed-width human-readable string.
 * The duration is rounded to microseconds ("µs") below one millisecond, to milliseconds
 * ("ms") below one second and to seconds ("s") otherwise; negative values are mirrored.
 * The returned string is right-aligned and padded to 6 characters.
 */
@Suppress("MagicNumber")
internal fun formatDuration(nanos: Long): String {
    val value =
        when {
            // The negative branches subtract half a unit so integer division, which truncates
            // toward zero, rounds away from zero. Example: -1_500 ns gives (-2_000)/1_000 = -2,
            // shown as "-2 µs".
            nanos <= -999_500_000 -> (nanos - 500_000_000) / 1_000_000_000L to " s "
            nanos <= -999_500 -> (nanos - 500_000) / 1_000_000 to " ms"
            nanos <= 0  -> (nanos - 500) / 1_000 to " µs"
            // The boundaries move up at the rounding point: 999_499 ns is "999 µs", while 999_500
            // ns falls to the next case and becomes (999_500 + 500_000)/1_000_000 = 1, shown as "1
            // ms".
            nanos < 999_500 -> (nanos + 500) / 1_000 to " µs"
            nanos < 999_500_000 -> (nanos + 500_000) / 1_000_000 to " ms"
            else -> (nanos + 500_000_000) / 1_000_000_000 to " s "
        }
    // The unit suffixes are all three characters (" s " has padding), and %6s left-pads the
    // result. Example: 2 ms formats as "  2 ms"; longer values exceed six characters and are not
    // cut.
    return "%6s".format(value.first.toString() + value.second)
}

/** Builds the outlined lock icon once and caches it. */
internal fun outlinedLockIcon(): VectorIcon {
    // There is no locking, so two first calls at once may each build an icon. Both results
    // describe the same shape.
    val cached = cachedLockIcon
    if (cached != null) return cached
    val builder = VectorIconBuilder("Outlined.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = SolidFill(ColorValue.BLACK)
    val path = PathBuilder(1)
    // The 24-unit path holds four closed subpaths: the outer outline with shackle, the inner
    // shackle opening, the inner body and the round keyhole. Each starts with moveTo and ends with
    // close.
    path.moveTo(18.0f, 8.0f)
    path.horizontalLineToRelative(-1.0f)
    path.lineTo(17.0f, 6.0f)
    path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
    path.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f)
    path.verticalLineToRelative(2.0f)
    path.lineTo(6.0f, 8.0f)
    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.verticalLineToRelative(10.0f)
    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.horizontalLineToRelative(12.0f)
    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.lineTo(20.0f, 10.0f)
    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
    path.close()
    path.moveTo(9.0f, 6.0f)
    path.curveToRelative(0.0f, -1.66f, 1.34f, -3.0f, 3.0f, -3.0f)
    path.reflectiveCurveToRelative(3.0f, 1.34f, 3.0f, 3.0f)
    path.verticalLineToRelative(2.0f)
    path.lineTo(9.0f, 8.0f)
    path.lineTo(9.0f, 6.0f)
    path.close()
    path.moveTo(18.0f, 20.0f)
    path.lineTo(6.0f, 20.0f)
    path.lineTo(6.0f, 10.0f)
    path.horizontalLineToRelative(12.0f)
    path.verticalLineToRelative(10.0f)
    path.close()
    path.moveTo(12.0f, 17.0f)
    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
    path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
    path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
    path.close()
    // The path is filled with solid black.
    VectorIconBuilder.addPath(builder, path.nodes, fill)
    return builder.build().also { cachedLockIcon = it }
}

internal fun parseDomainRule(value: String): DomainRule? {
    // Example: "a*.b.example.com" splits at label 0, giving base "a*" and match "b.example.com". A
    // wildcard in the last label, or no wildcard at all, returns null.
    val labels = value.split('.')
    val wild = labels.indexOfLast { it.contains('*') }
    // Split after the last label holding a wildcard; that label must not be the last one.
    if (wild < 0 || wild == labels.size - 1) return null
    val match = labels.drop(wild + 1).joinToString(".")
    val base = labels.take(wild + 1).joinToString(".")
    // The match must keep at least two labels. "*.example.com" passes with match "example.com",
    // while "*.com" fails because the match "com" holds no dot.
    if ('.' !in match) return null // do not allow pure wildcards or simple wildcard like *.com
    return DomainRule(match, base)
}

/**
 * Walks up from [view] to the nearest saved-state owner tagged on the view tree.
 */
internal fun findSavedStateOwner(view: View): SavedStateOwner? {
    // The walk stops when a parent is not a View, such as the window root, and then returns null.
    // The first tagged ancestor wins, including the view itself.
    var current: View? = view
    while (current != null) {
        val candidate = current.getTag(R.id.view_tree_saved_state_registry_owner)
        val owner = candidate as? SavedStateOwner
        if (owner != null) return owner
        val parent: ViewParent? = current.parent
        current = parent as? View
    }
    return null
}

internal fun unwrapCheckedCause(on: CheckedCause): ThrowableRef? {
    return when (on) {
        is NoOpCause -> null
        is WrappedCause -> unwrapCheckedCause(on.inner)
        else -> null
    }
}

internal fun resourceNameOrId(resources: ResourceHolder, resId: Int): String =
    if (resId <= 16777215) {
        resId.toString()
    } else {
        try {
            resources.context.resources.getResourceName(resId)
        } catch (e: Resources.NotFoundException) {
            resId.toString()
        }
    }

internal fun TreeNode.wrapAsStateFlow(): NodeSequence =
    NodeSequences.generate(this, EjectSwitch(16))

internal fun LayoutView.layoutAt(node: NodeLayout) {
    // The position is the coordinator's origin (offset 0) mapped into root coordinates.
    val position = node.nodes.outerCoordinator.localToRoot(0L)
    // The packed offset holds x in the high and y in the low 32 bits.
    val left = Math.round(Float.fromBits((position shr 32).toInt()))
    val top = Math.round(Float.fromBits((position and 0xffffffffL).toInt()))
    // Each edge is rounded to the nearest pixel: an x of 10.6 lays out at 11. Width and height
    // come from the last measure, unchanged.
    layout(
        left,
        top,
        measuredWidth + left,
        measuredHeight + top,
    )
}

internal fun Logger.logFrame(
    info: FrameInfo,
    kind: FrameKind,
    message: String,
) {
    // Left-aligning the message to 22 characters keeps the frame names in one column. Longer
    // messages are not cut. The line is logged at FINE level.
    val paddedMessage = String.format("%-22s", message)
    fine("${kind.name} ${paddedMessage}: ${info.name}")
}

internal fun retryUpdate(
    state: CaptureDao,
    function: SimpleFn,
): Boolean {
    // The version and list are read together under lock, the edit runs on a builder outside any
    // lock, and the write is retried until the compare-and-set succeeds. Because of retries,
    // function may run more than once, and only the last run's result is returned.
    while (true) {
        val currentVersion: Int
        val currentList: ImmutableItems

        synchronized(lock) {
            val record = Frame.currentRecord(state.composerState) as StateListRecord
            currentVersion = record.modification
            currentList = record.list
        }

        val builder = currentList.builder()
        val result = function.invoke(builder)
        val next = builder.build()

        // If the edit leaves the list equal to the one read, nothing is written and the result is
        // returned at once.
        if (next != currentList) {
            val snapshot: SnapshotHandle
            val updated: Boolean
            synchronized(Frame.lock) {
                snapshot = Frame.currentSnapshot()
                updated = compareAndSetState(
                    Frame.writableRecord(state.composerState, state, snapshot) as StateListRecord,
                    currentVersion,
                    next,
                    true,
                )
            }
            // The write is reported even when the compare-and-set failed, because a writable
            // record was already taken for this snapshot.
            Frame.notifyWrite(snapshot, state)

            if (!updated) {
                continue
            }
        }
        return result as Boolean
    }
}

internal fun getNullable(registry: EventRegistry, key: EventKey): Any? {
    return registry.entries.get(key)
}

/**
 * Reads the record through Frame.readable, which receives the holder itself, unlike
 * getStateVersion, which takes the current record directly.
 */
internal fun getComposerState(composer: CaptureDao): StateListRecord =
    Frame.readable(composer.composerState, composer) as StateListRecord

/**
 * structuralChange moves only on writes made with incrementModCount set, such as those from
 * retryUpdate.
 */
internal fun getStateVersion(stateHolder: CaptureDao): Int =
    (Frame.currentRecord(stateHolder.composerState) as StateListRecord).structuralChange

/**
 * True when [newVersion] carries a valid 12-digit id and [currentVersion] has none
 * or an older one.
 */
internal fun isVersionLess(
    newVersion: String?,
    currentVersion: String?,
): Boolean {
    // An invalid new id always gives false. An invalid or missing current id gives true when the
    // new id is valid.
    val candidate = extractTwelveDigitId(newVersion) ?: return false
    val current = extractTwelveDigitId(currentVersion) ?: return true
    // Both ids are exactly twelve digits, so string order equals numeric order. The result is true
    // only when the new id is strictly greater.
    return candidate > current
}

// The buttons, the style provider and the lock icon above under the names the Java screens call
// them. Java passes null for an argument its defaults mask leaves out; the placeholders below only
// fill those, as the functions above replace every defaulted argument.

private fun clickAction(onClick: Function0<*>): ClickAction = ClickAction { onClick.invoke() }

/**
 * A value that is already a ContentFn passes through. Anything else is wrapped so the composer can
 * invoke it with the scope.
 */
private fun contentFn(content: Any?): ContentFn =
    content as? ContentFn ?: ContentFn { scope, composer, changed ->
        StandInViews.invokeContent(composer as Composer, content, scope)
        Unit
    }

/**
 * A null argument is replaced only to satisfy the non-null parameter. filledButton swaps it for a
 * theme value when the matching defaults bit is set.
 */
internal fun composeCard(
    onClick: Function0<*>, modifier: UiModifier?, enabled: Boolean, shape: ShapeSpec?, colors: ButtonColorSet?,
    elevation: ButtonElevationSpec?, border: BorderSpec?, contentPadding: InsetsSpec?, content: Any?,
    composer: Composer, changed: Int, defaults: Int,
) = filledButton(
    clickAction(onClick), modifier ?: EmptyModifier.instance, enabled, shape ?: ShapeSpec(0f, null),
    colors ?: ButtonColorSet(0L, 0L, 0L, 0L), elevation, border, contentPadding ?: ButtonSpecs.contentPadding,
    contentFn(content), composer as Composer, changed, defaults,
)

internal fun composeDefaultCard(
    onClick: Function0<*>, modifier: UiModifier?, enabled: Boolean, shape: ShapeSpec?, colors: ButtonColorSet?,
    border: BorderSpec?, contentPadding: InsetsSpec?, content: Any?, composer: Composer, changed: Int, defaults: Int,
) = outlinedButton(
    clickAction(onClick), modifier ?: EmptyModifier.instance, enabled, shape ?: ShapeSpec(0f, null),
    colors ?: ButtonColorSet(0L, 0L, 0L, 0L), border, contentPadding ?: ButtonSpecs.contentPadding, contentFn(content),
    composer as Composer, changed, defaults,
)

internal fun composeNavCard(
    onClick: Function0<*>, modifier: UiModifier?, enabled: Boolean, shape: ShapeSpec?, colors: ButtonColorSet?,
    contentPadding: InsetsSpec?, content: Any?, composer: Composer, changed: Int, defaults: Int,
) = textButton(
    clickAction(onClick), modifier ?: EmptyModifier.instance, enabled, shape ?: ShapeSpec(0f, null),
    colors ?: ButtonColorSet(0L, 0L, 0L, 0L), contentPadding ?: ButtonSpecs.textPadding, contentFn(content), composer as Composer,
    changed, defaults,
)

/**
 * Non-SuspendFn content is wrapped and invoked with a null scope.
 */
internal fun provideStyle(contentColor: Long, textStyle: TextStyle, content: Any?, composer: Composer, changed: Int) =
    provideContentColorTextStyle(
        contentColor, textStyle, content as? SuspendFn ?: SuspendFn { c, flags ->
            StandInViews.invokeContent(c as Composer, content, null)
            Unit
        }, composer as Composer, changed,
    )

/**
 * Returns the same cached icon as outlinedLockIcon after the first call.
 */
internal fun cardIcon(): VectorIcon = outlinedLockIcon()

// DispatchFunction kind 21 (screens): the parse of a typed entry. Nothing in the app builds that
// kind, and what it parses into (ParsedEntry) is not known, so it parses nothing.
internal fun parseEntry(text: String): ParsedEntry? = null

/** The pointer icon PointerHoverIconModifierNode falls back to without one. */
@JvmField
val sizeDp1000: HoverIcon = HoverIcon()
