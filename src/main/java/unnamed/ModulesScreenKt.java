/*
 * Builds the modules screen from composable functions. ModulesScreen obtains an ImportViewModel,
 * collects its flows and the premium state into state holders, and lays out a scrolling column: a
 * header card, an optional trial banner, a user-rules card, URL input, an update card, and module
 * rows grouped by category, with uncategorised items last. Four remembered holders (three nullable
 * ModuleItem, one Boolean) are handed to the row callbacks, and handleModuleToggle writes to two
 * of them. The dialogs drawn after the column are each composed only while their holder is
 * non-null or true. formatTimestamp turns a twelve-digit UTC stamp into local time text, and
 * ModuleDetails shows one module that it finds by id in both the database rows and the view model
 * list.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.belmeno.cleardeck.R;
import com.belmeno.iap.EntitlementState;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public abstract class ModulesScreenKt {

    // Categories in the order their groups are listed
    public static final List moduleGroups =
            CollectionsKt.listOf(new ModuleGroup[]{ModuleGroup.ADS, ModuleGroup.TRACK, ModuleGroup.MALWARE});

    /**
     * Parameter i carries the caller's change bits. Each lambda parameter adds a three-bit field
     * in turn (4 means changed, 2 means unchanged), shifted three bits per parameter, and
     * viewModel's field at bit 13 is always set to 8192, the unchanged value.
     */
    public static final void ModulesScreen(Function1 onModuleAction, Function0 onBack, Function0 onNavigate, Function0 onDismiss, ImportViewModel viewModel, Composer es, int i) {
        ImportViewModel viewModel2;
        es.startRestartGroup(-2020265231);
        // Each argument gets a bit field telling whether it changed since the last composition
        int i2 = (es.changedInstance(onModuleAction) ? 4 : 2) | i | (es.changedInstance(onBack) ? 32 : 16) | (es.changedInstance(onNavigate) ? 256 : 128) | (es.changedInstance(onDismiss) ? 2048 : 1024) | 8192;
        // 9363 masks bit 0 and the unchanged bit of all five fields (2, 16, 128, 1024, 8192). The
        // result equals 9362 only when every field reports unchanged and bit 0 is clear, and only
        // that case lets the body be skipped.
        if (es.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            es.startDefaults();
            // Unless bit 0 of i is set and the defaults are still valid, the view model is looked
            // up from the current ViewModelStoreOwner. Otherwise the group is skipped and the
            // passed viewModel is reused. Both paths clear bits 13–15, the viewModel field.
            if ((i & 1) == 0 || es.defaultsInvalid()) {
                ViewModelOwnerRef owner = ViewModelStoreOwners.a(es);
                // With no owner no ImportViewModel can be obtained.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelCreationExtras extras = StateFactories.s(owner);
                viewModel2 = (ImportViewModel) ln.V(Reflection.getOrCreateKotlinClass(ImportViewModel.class), owner, null, extras, es);
                i2 &= -57345;
            } else {
                es.skipToGroupEnd();
                viewModel2 = viewModel;
                i2 &= -57345;
            }
            es.endDefaults();
            // Seven view model flows and PremiumGate.currentState() are collected with a null
            // initial argument. Every list, count, flag and state used below is read from these
            // holders through getValue.
            ComposeStateHolder modulesState = StandInViews.collectAsState(es, viewModel2.modules, null);
            ComposeCallback urlAllowedState = StandInViews.collectAsState(es, viewModel2.urlSourcesAllowed, null);
            ComposeStateHolder pendingCountState = StandInViews.collectAsState(es, viewModel2.userRuleCount, null);
            ComposeCallback importState = StandInViews.collectAsState(es, viewModel2.importState, null);
            ComposeStateHolder updateState = StandInViews.collectAsState(es, viewModel2.updateState, null);
            ComposeCallback eventState = StandInViews.collectAsState(es, viewModel2.checkResult, null);
            ComposeStateHolder lastCheckState = StandInViews.collectAsState(es, viewModel2.lastUpdateCheck, null);
            PremiumGate premiumGate = PremiumGate.instance;
            ComposeStateHolder iapState = StandInViews.collectAsState(es, PremiumGate.currentState(), null);
            // This is the remember pattern used throughout. rememberedValue returns
            // ComposerState.EMPTY the first time a slot is reached, and only then is the object
            // built and stored, so later passes get the same holder. Slots are read in call order,
            // so these calls must run in the same order on every pass.
            Object rememberedModified = es.rememberedValue();
            EmptyMarker empty = ComposerState.EMPTY;
            if (rememberedModified == empty) {
                rememberedModified = StateFactories.x(null);
                es.updateRememberedValue(rememberedModified);
            }
            // Holds the ModuleItem for the dialog whose confirm button is DisableConfirmButton.
            // null keeps that dialog hidden.
            ComposeCallback modifiedItemState = (ComposeCallback) rememberedModified;
            Object rememberedRenaming = es.rememberedValue();
            if (rememberedRenaming == empty) {
                rememberedRenaming = StateFactories.x(null);
                es.updateRememberedValue(rememberedRenaming);
            }
            // Holds the ModuleItem for the dialog whose confirm button calls onNavigate. null
            // keeps it hidden.
            ComposeCallback renamingItemState = (ComposeCallback) rememberedRenaming;
            Object rememberedConfirm = es.rememberedValue();
            if (rememberedConfirm == empty) {
                rememberedConfirm = StateFactories.x(null);
                es.updateRememberedValue(rememberedConfirm);
            }
            // Holds the ModuleItem for lockedModuleDialog. Every row's toggle, click and
            // lock-switch handler receives this holder.
            ComposeCallback confirmItemState = (ComposeCallback) rememberedConfirm;
            Object rememberedVisible = es.rememberedValue();
            if (rememberedVisible == empty) {
                rememberedVisible = StateFactories.x(Boolean.FALSE);
                es.updateRememberedValue(rememberedVisible);
            }
            // trialFailedDialog is drawn only while this holds true. PremiumDialogTrialAction
            // receives the holder.
            ComposeCallback dialogVisibleState = (ComposeCallback) rememberedVisible;
            Object[] saveKeys = new Object[0];
            Object bannerInit = es.rememberedValue();
            if (bannerInit == empty) {
                bannerInit = new BannerDismissedInitial((byte) 8);
                es.updateRememberedValue(bannerInit);
            }
            // The dismissed flag is restored through SaveableRemember.C with no keys, using an
            // initializer that is itself kept in a plain remembered slot first. Its value is read
            // as a Boolean by the banner check below.
            ComposeCallback bannerDismissedState = (ComposeCallback) SaveableRemember.C(saveKeys, (Function0) bannerInit, es, 48);
            Object rememberedScope = es.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = CoroutineEffects.A(es);
                es.updateRememberedValue(rememberedScope);
            }
            // A single coroutine scope is kept across passes and handed to
            // PremiumDialogTrialAction.
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            Context context = (Context) es.consume(AndroidCompositionLocals.LocalContext);
            ActivityResultContract contract = new ActivityResultContracts.OpenDocument();
            // The document-picker result callback is rebuilt whenever viewModel2 is a different
            // instance, so a picked document reaches the current view model. updateLauncher is the
            // launcher given to PickRulesFileAction.
            boolean h = es.changedInstance(viewModel2);
            Object resultHandler = es.rememberedValue();
            if (h || resultHandler == empty) {
                resultHandler = new PickedDocumentCallback(viewModel2, (byte) 10);
                es.updateRememberedValue(resultHandler);
            }
            ActivityResultLauncherRef updateLauncher = PaddingModifiers.L(contract, (Function1) resultHandler, es);

            ImportUiState importValue = (ImportUiState) importState.getValue();
            // The import effect is rebuilt when the state holder, context or view model changes.
            // It is handed to CoroutineEffects.h together with the current ImportUiState as its
            // key argument.
            boolean importChanged = es.changed(importState) | es.changedInstance(context) | es.changedInstance(viewModel2);
            Object importEffect = es.rememberedValue();
            if (importChanged || importEffect == empty) {
                importEffect = new UpdateStatusToaster(context, viewModel2, importState, null);
                es.updateRememberedValue(importEffect);
            }
            CoroutineEffects.h((Function2) importEffect, es, importValue);

            ModulesEvent eventValue = (ModulesEvent) eventState.getValue();
            // The checkResult value gets the same treatment. The different argument order selects
            // the other UpdateStatusToaster constructor.
            boolean eventChanged = es.changed(eventState) | es.changedInstance(context) | es.changedInstance(viewModel2);
            Object eventEffect = es.rememberedValue();
            if (eventChanged || eventEffect == empty) {
                eventEffect = new UpdateStatusToaster(eventState, context, viewModel2, null);
                es.updateRememberedValue(eventEffect);
            }
            CoroutineEffects.h((Function2) eventEffect, es, eventValue);

            // This is the outer column filling the screen. After createNode on first insertion, or
            // useNode on reuse, the measure policy, composition locals, compound key hash and
            // modifier are written to the node in this order.
            Modifier mod = SizeModifiers.fillMaxSize;
            TopArrangement top = Arrangements.b;
            Object start = ComposerKeys.columnAlignment;
            LayoutPolicy col = ColumnMeasurePolicies.columnMeasurePolicy(top, start, es, 0);
            int compositeKey = Long.hashCode(es.compoundKeyHash);
            CompositionLocalMap provided = es.currentCompositionLocalMap();
            Modifier modifier = PaddingModifiers.D(es, mod);
            es.startReusableNode();
            Function0 factory = l71.X;
            if (es.inserting) es.createNode(factory);
            else es.useNode();
            Updater setPolicy = ComposerKeys.setMeasurePolicy;
            DatabaseHolder.set(setPolicy, es, col);
            Updater setLocals = ComposerKeys.setLocalMap;
            DatabaseHolder.set(setLocals, es, provided);
            Updater setKey = ComposerKeys.setCompositeHash;
            DatabaseHolder.set(setKey, es, Integer.valueOf(compositeKey));
            DatabaseHolder.init(es);
            Updater setModifier = ComposerKeys.setModifier;
            DatabaseHolder.set(setModifier, es, modifier);
            String title = SaveableRemember.J(R.string.modules_title, es);
            ln.a(title, null, null, null, null, es, 0, 30);
            // The inner column takes the remaining height (weight 1, fill true), scrolls
            // vertically, and has 16 padding and 12 spacing between children. Its node is filled
            // like the outer one, except that the hash goes through NameSuffixer.updateHash.
            Modifier m = PaddingModifiers.G(TextIo.verticalScroll(new WeightModifier(1.0f, true), TextIo.rememberScroll(es), true), 16.0f);
            Spacing vertical = new Spacing(12.0f, new Check((byte) 2));
            col = ColumnMeasurePolicies.columnMeasurePolicy(vertical, start, es, 6);
            compositeKey = Long.hashCode(es.compoundKeyHash);
            provided = es.currentCompositionLocalMap();
            modifier = PaddingModifiers.D(es, m);
            es.startReusableNode();
            if (es.inserting) es.createNode(factory);
            else es.useNode();
            DatabaseHolder.set(setPolicy, es, col);
            DatabaseHolder.set(setLocals, es, provided);
            NameSuffixer.updateHash(compositeKey, es, setKey, es);
            DatabaseHolder.set(setModifier, es, modifier);
            Modifier colLocal = EmptyModifier.instance;
            Cards.c(SizeModifiers.fillMaxWidth(colLocal, 1.0f), null, null, null, null, ComposeHost.headerCardContent, es, 196614, 30);
            // Computed once per pass and passed to every module row, grouped or imported.
            boolean expiredFlag = ((IapUiState) iapState.getValue()).entitlement.state == EntitlementState.EXPIRED;
            // The banner needs TRIAL, 1 to 3 days left, and not yet dismissed: 3 days shows it,
            // while 4 or 0 do not. Both non-showing branches open an empty group under the same
            // key, so only the shown branch owns slots.
            if (((IapUiState) iapState.getValue()).entitlement.state == EntitlementState.TRIAL) {
                int i3 = ((IapUiState) iapState.getValue()).trialDaysLeft;
                if (1 <= i3 && i3 < 4 && !((Boolean) bannerDismissedState.getValue()).booleanValue()) {
                    es.startReplaceGroup(834230770);
                    int daysLeft = ((IapUiState) iapState.getValue()).trialDaysLeft;
                    boolean ccChanged = es.changed(bannerDismissedState);
                    Object dismissBanner = es.rememberedValue();
                    if (ccChanged || dismissBanner == empty) {
                        dismissBanner = new ModulesPromptReset(bannerDismissedState, (byte) 7);
                        es.updateRememberedValue(dismissBanner);
                    }
                    // (i2 >> 6) & 112 moves onDismiss's field from bits 10–12 to bits 4–6. That is
                    // the slot of trialBanner's second parameter, where onDismiss is passed.
                    ModulesComposables.trialBanner(daysLeft, onDismiss, (Function0) dismissBanner, null, es, (i2 >> 6) & 112);
                    es.end(false);
                } else {
                    es.startReplaceGroup(834464293);
                    es.end(false);
                }
            } else {
                es.startReplaceGroup(834464293);
                es.end(false);
            }

            // The card shows the userRuleCount value. i2 & 112 forwards onBack's field as is,
            // because onClick is also the second parameter there.
            ModuleIcon(((Number) pendingCountState.getValue()).intValue(), onBack, es, i2 & 112);

            // The add-from-file click is rebuilt only when the launcher instance changes.
            boolean ulChanged = es.changedInstance(updateLauncher);
            Object click = es.rememberedValue();
            if (ulChanged || click == empty) {
                click = new PickRulesFileAction(updateLauncher, (byte) 0);
                es.updateRememberedValue(click);
            }
            Function0 clickAdd = (Function0) click;

            boolean vmUrlChanged = es.changedInstance(viewModel2);
            Object urlHandler = es.rememberedValue();
            if (vmUrlChanged || urlHandler == empty) {
                // Bound reference to viewModel2.onUrlEntered(String), rebuilt for a new view model
                // instance.
                urlHandler = new ImportViewModelArgumentActionRef(1, viewModel2, ImportViewModel.class, "onUrlEntered", "onUrlEntered(Ljava/lang/String;)V", 0, (byte) 15);
                es.updateRememberedValue(urlHandler);
            }

            ComposeHost.UrlInput(0, clickAdd, (Function1) urlHandler, es);

            // The update card gets the check state, the last check time as a long, and a bound
            // reference to checkForUpdates.
            UpdateCheckState updateValue = (UpdateCheckState) updateState.getValue();
            long lastCheck = ((Number) lastCheckState.getValue()).longValue();
            boolean vmFlag = es.changedInstance(viewModel2);
            Object checkUpdates = es.rememberedValue();
            if (vmFlag || checkUpdates == empty) {
                checkUpdates = new ImportViewModelActionRef(0, viewModel2, ImportViewModel.class, "checkForUpdates", "checkForUpdates()V", 0, (byte) 6);
                es.updateRememberedValue(checkUpdates);
            }

            UpdateIndicator(updateValue, lastCheck, (Function0) checkUpdates, es, 0);
            // An empty list shows only the hint. The category and imported sections below then
            // draw nothing, since every filtered list is empty.
            if (((List) modulesState.getValue()).isEmpty()) {
                es.startReplaceGroup(834979017);
                String hint = SaveableRemember.J(R.string.modules_empty, es);
                TextStyle hintStyle = ((Typography) es.consume(LocalTypography.a)).bodyMedium;
                Texts.text(hint, null, ((ThemeColorSet) es.consume(LocalColors.a)).onSurfaceVariant,
                        0L, null, 0L, null, 0L, 0, false, 0, 0,
                        hintStyle, es, 0, 0, 131066);
                es.end(false);
            } else {
                es.startReplaceGroup(835204325);
                es.end(false);
            }
            // For each category in moduleGroups order, the matching rows are filtered from the
            // full list on every pass. A category with no rows gets neither a header nor a row
            // group.
            es.startReplaceGroup(-2051260790);
            for (ModuleGroup group : (List<ModuleGroup>) moduleGroups) {
                Iterable list = (List) modulesState.getValue();
                ArrayList grouped = new ArrayList();
                for (Object next : list) {
                    if (((ModuleItem) next).category == group) {
                        grouped.add(next);
                    }
                }
                if (!grouped.isEmpty()) {
                    int ordinal = group.ordinal();
                    int nameRes;
                    // The header text is picked by ordinal: 0 ads, 1 track, 2 malware. Any other
                    // ordinal throws NoWhenBranchMatchedException.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            nameRes = R.string.module_group_malware;
                        } else {
                            nameRes = R.string.module_group_track;
                        }
                    } else {
                        nameRes = R.string.module_group_ads;
                    }
                    String string = SaveableRemember.J(nameRes, es);
                    GroupHeader(string, es, 0);
                    // Rows sit inside one replace group per category. Each row consumes its five
                    // remembered slots in a fixed order, so a row's callbacks are found again in
                    // the same slots while the list order stays the same.
                    es.startReplaceGroup(-2051253953);
                    int size = grouped.size();
                    int index = 0;
                    while (index < size) {
                        ModuleItem module = (ModuleItem) grouped.get(index);
                        index++;
                        // Every row receives the same URL-allowed flag as isEnabled.
                        boolean isEnabled = ((Boolean) urlAllowedState.getValue()).booleanValue();
                        // The toggle handler is rebuilt when the flag holder, view model or module
                        // instance changes. It receives the confirm holder, both prompt holders
                        // and the flag state.
                        boolean toggleChanged = es.changed(urlAllowedState) | es.changedInstance(viewModel2) | es.changedInstance(module);
                        Object toggle = es.rememberedValue();
                        if (toggleChanged || toggle == empty) {
                            toggle = new ModuleSwitchHandler(module, confirmItemState, viewModel2, urlAllowedState, renamingItemState, modifiedItemState, (byte) 0);
                            es.updateRememberedValue(toggle);
                        }

                        Function1 onToggle = (Function1) toggle;
                        boolean moduleChanged = es.changedInstance(module);
                        // (i2 & 0xe) == 4 means onModuleAction was reported changed, so the click
                        // callback is rebuilt around the new lambda as well as for a new module.
                        boolean clickChanged = (i2 & 0xe) == 4 | moduleChanged;
                        Object lambda = es.rememberedValue();
                        if (clickChanged || lambda == empty) {
                            lambda = new ModuleRowClick(module, onModuleAction, confirmItemState, (byte) 0);
                            es.updateRememberedValue(lambda);
                        }

                        Function0 onClick = (Function0) lambda;
                        // Variants 0 and 1 of ModuleRowActions become the row's two action
                        // callbacks. Each is rebuilt for a new view model or module instance.
                        boolean result5 = es.changedInstance(viewModel2) | es.changedInstance(module);
                        Object lambda2 = es.rememberedValue();
                        if (result5 || lambda2 == empty) {
                            lambda2 = new ModuleRowActions(viewModel2, module, (byte) 0);
                            es.updateRememberedValue(lambda2);
                        }

                        Function0 firstAction = (Function0) lambda2;
                        boolean result6 = es.changedInstance(viewModel2) | es.changedInstance(module);
                        Object lambda3 = es.rememberedValue();
                        if (result6 || lambda3 == empty) {
                            lambda3 = new ModuleRowActions(viewModel2, module, (byte) 1);
                            es.updateRememberedValue(lambda3);
                        }

                        Function0 secondAction = (Function0) lambda3;
                        boolean moduleClicked = es.changedInstance(module);
                        Object toggleClick = es.rememberedValue();
                        if (moduleClicked || toggleClick == empty) {
                            toggleClick = new LockedModuleSwitch(module, confirmItemState, (byte) 0);
                            es.updateRememberedValue(toggleClick);
                        }

                        // The last callback, LockedModuleSwitch, is the fourth handler that
                        // receives confirmItemState.
                        ModulesComposables.moduleRow(module, isEnabled, expiredFlag, onToggle, onClick, firstAction, secondAction, (Function0) toggleClick, es, 0);
                    }
                    es.end(false);
                }
            }
            es.end(false);
            // Items with a null category form the imported section after every category. They use
            // tag 1 for the toggle, click and lock handlers and tags 2 and 3 for the two actions,
            // but are otherwise keyed like the category rows.
            Iterable list2 = (List) modulesState.getValue();
            ArrayList importedList = new ArrayList();
            for (Object next2 : list2) {
                if (((ModuleItem) next2).category == null) {
                    importedList.add(next2);
                }
            }
            if (!importedList.isEmpty()) {
                es.startReplaceGroup(836606703);
                GroupHeader(SaveableRemember.J(R.string.module_group_imported, es), es, 0);
                int size = importedList.size();
                int index = 0;
                while (index < size) {
                    ModuleItem importedModuleItem = (ModuleItem) importedList.get(index);
                    index++;
                    boolean isEnabled2 = ((Boolean) urlAllowedState.getValue()).booleanValue();
                    boolean result7 = es.changed(urlAllowedState) | es.changedInstance(viewModel2) | es.changedInstance(importedModuleItem);
                    Object toggle2 = es.rememberedValue();
                    if (result7 || toggle2 == empty) {
                        toggle2 = new ModuleSwitchHandler(importedModuleItem, confirmItemState, viewModel2, urlAllowedState, renamingItemState, modifiedItemState, (byte) 1);
                        es.updateRememberedValue(toggle2);
                    }

                    Function1 onToggle2 = (Function1) toggle2;
                    boolean triggersChanged = es.changedInstance(importedModuleItem) | (i2 & 0xe) == 4;
                    Object click2 = es.rememberedValue();
                    if (triggersChanged || click2 == empty) {
                        click2 = new ModuleRowClick(importedModuleItem, onModuleAction, confirmItemState, (byte) 1);
                        es.updateRememberedValue(click2);
                    }

                    Function0 onClick2 = (Function0) click2;
                    boolean contextChanged5 = es.changedInstance(viewModel2) | es.changedInstance(importedModuleItem);
                    Object firstLambda = es.rememberedValue();
                    if (contextChanged5 || firstLambda == empty) {
                        firstLambda = new ModuleRowActions(viewModel2, importedModuleItem, (byte) 2);
                        es.updateRememberedValue(firstLambda);
                    }

                    Function0 firstAction2 = (Function0) firstLambda;
                    boolean onTrialChanged = es.changedInstance(viewModel2) | es.changedInstance(importedModuleItem);
                    Object secondLambda = es.rememberedValue();
                    if (onTrialChanged || secondLambda == empty) {
                        secondLambda = new ModuleRowActions(viewModel2, importedModuleItem, (byte) 3);
                        es.updateRememberedValue(secondLambda);
                    }

                    Function0 secondAction2 = (Function0) secondLambda;
                    boolean moduleChanged10 = es.changedInstance(importedModuleItem);
                    Object clickDelete = es.rememberedValue();
                    if (moduleChanged10 || clickDelete == empty) {
                        clickDelete = new LockedModuleSwitch(importedModuleItem, confirmItemState, (byte) 1);
                        es.updateRememberedValue(clickDelete);
                    }

                    ModulesComposables.moduleRow(importedModuleItem, isEnabled2, expiredFlag, onToggle2, onClick2, firstAction2, secondAction2, (Function0) clickDelete, es, 0);
                }
                es.end(false);
            } else {
                es.startReplaceGroup(837335141);
                es.end(false);
            }
            // An 8-unit spacer ends the list. The two end(true) calls then close the inner column
            // node and then the outer one.
            StandInViews.spacer(es, SizeModifiers.height(colLocal, 8.0f));
            es.end(true);
            es.end(true);
            // Dialogs are composed after the column closes, each in its own replace group. The
            // null branch uses a neighbouring key, so the two branches never share slots.
            ModuleItem modifiedItem = (ModuleItem) modifiedItemState.getValue();
            if (modifiedItem == null) {
                es.startReplaceGroup(-337243198);
                es.end(false);
            } else {
                es.startReplaceGroup(-337243197);
                Object dismissModified = es.rememberedValue();
                if (dismissModified == empty) {
                    dismissModified = new ModulesPromptReset(modifiedItemState, (byte) 10);
                    es.updateRememberedValue(dismissModified);
                }

                // The confirm button, cancel button and text are remembered composable lambdas
                // under fixed keys. The confirm lambda captures viewModel2, the item and the
                // holder, and the title comes from ComposeHost.modifiedDialogText.
                ModulesComposables.alertDialog((Function0) dismissModified, ComposableLambdas.remember(-781452662, new DisableConfirmButton(viewModel2, modifiedItem, modifiedItemState, (byte) 16), es), null, ComposableLambdas.remember(-651588084, new PromptCancelButton(modifiedItemState, (byte) 8), es), null,
                        ComposableLambdas.remember(-521723506, new ModulePromptText(modifiedItem, (byte) 1), es), ComposeHost.modifiedDialogText,
                        null, 0L, 0L, 0L, 0L, null, es, 1772598, 16276);
                es.end(false);
            }
            ModuleItem renamingItem = (ModuleItem) renamingItemState.getValue();
            if (renamingItem == null) {
                es.startReplaceGroup(-336411468);
                es.end(false);
            } else {
                es.startReplaceGroup(-336411467);
                Object handleDismiss = es.rememberedValue();
                if (handleDismiss == empty) {
                    handleDismiss = new ModulesPromptReset(renamingItemState, (byte) 4);
                    es.updateRememberedValue(handleDismiss);
                }

                Function0 handleDismiss2 = (Function0) handleDismiss;
                // The confirm button is built from onNavigate and the holder, and the text from
                // the item. The title is the fixed ComposeHost.renamingDialogTitle.
                ComposableFunction confirmButton = ComposableLambdas.remember(1524244225, new DeepInspectionConfirmButton(onNavigate, renamingItemState, (byte) 1), es);
                ComposableFunction dismissButton = ComposableLambdas.remember(1770052099, new PromptCancelButton(renamingItemState, (byte) 7), es);
                ComposableFunction dialogTitle = ComposeHost.renamingDialogTitle;
                ComposableFunction dialogText = ComposableLambdas.remember(2138763910, new ModulePromptText(renamingItem, (byte) 0), es);
                ModulesComposables.alertDialog(handleDismiss2, confirmButton, null, dismissButton, null, dialogTitle, dialogText, null, 0L, 0L, 0L, 0L, null, es, 1772598, 16276);
                es.end(false);
            }
            // ImportDialog is composed on every pass with the whole ImportUiState. It receives
            // bound references to confirmImport(RuleAction) and cancelImport().
            ImportUiState importDialogState = (ImportUiState) importState.getValue();

            boolean fConfirmed = es.changedInstance(viewModel2);
            Object confirm2 = es.rememberedValue();
            if (fConfirmed || confirm2 == empty) {
                confirm2 = new ImportViewModelArgumentActionRef(1, viewModel2, ImportViewModel.class, "confirmImport", "confirmImport(Lcom/belmeno/cleardeck/rules/RuleAction;)V", 0, (byte) 16);
                es.updateRememberedValue(confirm2);
            }

            Function1 actionSelected = (Function1) confirm2;

            boolean cancelChanged = es.changedInstance(viewModel2);
            Object cancel = es.rememberedValue();
            if (cancelChanged || cancel == empty) {
                cancel = new ImportViewModelActionRef(0, viewModel2, ImportViewModel.class, "cancelImport", "cancelImport()V", 0, (byte) 7);
                es.updateRememberedValue(cancel);
            }

            Function0 cancelImport = (Function0) cancel;
            ComposeHost.ImportDialog(importDialogState, actionSelected, cancelImport, es, 8);
            ModuleItem confirmItem = (ModuleItem) confirmItemState.getValue();
            if (confirmItem == null) {
                es.startReplaceGroup(-335345006);
                es.end(false);
            } else {
                es.startReplaceGroup(-335345005);

                // The confirm action captures the scope, item, onDismiss, dialog flag, view model,
                // URL flag and both prompt holders. It is rebuilt if any of these change, where
                // dismissBits == 2048 means onDismiss was reported changed.
                boolean result9 = es.changedInstance(scope) | es.changedInstance(confirmItem) | es.changed(urlAllowedState) | es.changedInstance(viewModel2);
                // Change bits of onDismiss
                int dismissBits = i2 & 7168;
                boolean result10 = result9 | dismissBits == 2048;
                Object confirm3 = es.rememberedValue();
                if (result10 || confirm3 == empty) {
                    confirm3 = new PremiumDialogTrialAction(scope, confirmItemState, confirmItem, onDismiss, dialogVisibleState, viewModel2, urlAllowedState, renamingItemState, modifiedItemState);
                    es.updateRememberedValue(confirm3);
                }

                Function0 onConfirm3 = (Function0) confirm3;
                // The dismiss action depends only on onDismiss and the holder, so only onDismiss's
                // changed bit rebuilds it.
                boolean onDismissChanged = dismissBits == 2048;
                Object handleDismiss3 = es.rememberedValue();
                if (onDismissChanged || handleDismiss3 == empty) {
                    handleDismiss3 = new PremiumUpgradeAction(onDismiss, confirmItemState, (byte) 1);
                    es.updateRememberedValue(handleDismiss3);
                }

                Function0 onDismiss4 = (Function0) handleDismiss3;
                // Built once, because it captures only the holder, whose identity is fixed by its
                // own remembered slot.
                Object closeConfirm = es.rememberedValue();
                if (closeConfirm == empty) {
                    closeConfirm = new ModulesPromptReset(confirmItemState, (byte) 5);
                    es.updateRememberedValue(closeConfirm);
                }

                ModulesComposables.lockedModuleDialog(onConfirm3, onDismiss4, (Function0) closeConfirm, es, 384);
                es.end(false);
            }
            // The flag set elsewhere decides whether trialFailedDialog appears. Its dismiss action
            // is built once around the flag holder.
            if (((Boolean) dialogVisibleState.getValue()).booleanValue()) {
                es.startReplaceGroup(-334645366);
                Object hideDialog = es.rememberedValue();
                if (hideDialog == empty) {
                    hideDialog = new ModulesPromptReset(dialogVisibleState, (byte) 6);
                    es.updateRememberedValue(hideDialog);
                }
                ModulesComposables.trialFailedDialog((Function0) hideDialog, es, 6);
                es.end(false);
            } else {
                es.startReplaceGroup(-334577135);
                es.end(false);
            }
            // The shared pending Uri from AppContainer is collected last. The effect is rebuilt
            // when the holder or view model changes and is run with the current Uri as its key
            // argument.
            ComposeStateHolder pendingUpdateUri = StandInViews.collectAsState(es, AppContainer.pendingUri, null);
            Uri uri = (Uri) pendingUpdateUri.getValue();
            boolean uriChanged = es.changed(pendingUpdateUri) | es.changedInstance(viewModel2);
            Object consume = es.rememberedValue();
            if (uriChanged || consume == empty) {
                consume = new PendingUriImportEffect(pendingUpdateUri, viewModel2, null, (byte) 14);
                es.updateRememberedValue(consume);
            }

            CoroutineEffects.h((Function2) consume, es, uri);
        } else {
            // On a skipped pass nothing is drawn, but viewModel2 still takes the passed value so
            // the restart block captures a view model.
            es.skipToGroupEnd();
            viewModel2 = viewModel;
        }

        // When a restart scope exists, it gets a block holding the same callbacks, the resolved
        // view model and the original i, so this function can be composed again on its own.
        RestartScope scopeUpdate = es.endRestartGroup();
        if (scopeUpdate != null) {
            ModulesScreenRestart block = new ModulesScreenRestart(onModuleAction, onBack, onNavigate, onDismiss, viewModel2, i);
            scopeUpdate.d = block;
        }
    }


    /**
     * Enabling a URL-sourced module while URL sources are not allowed only sets urlPrompt.
     * Disabling a module that has confirmOnDisable only sets disablePrompt. Every other case
     * launches SetModuleEnabledJob in the view model's scope with the id and flag. Example: a URL
     * module switched on with the flag false opens the prompt, while the same switch with the flag
     * true launches the job.
     */
    public static final void handleModuleToggle(ImportViewModel viewModel, ComposeStateHolder urlAllowed, ComposeCallback urlPrompt, ComposeCallback disablePrompt, ModuleItem module, boolean enabled) {
        if (module.sourceType == SourceType.URL && enabled && !((Boolean) urlAllowed.getValue()).booleanValue()) {
            urlPrompt.setValue(module);
        } else if (!enabled && module.confirmOnDisable) {
            disablePrompt.setValue(module);
        } else {
            String id = module.id;
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new SetModuleEnabledJob(id, enabled, viewModel, null), 3);
        }
    }


    public static final void UpdateIndicator(UpdateCheckState updateInfoState, long threshold, Function0 onDelete, Composer es, int i) {
        es.startRestartGroup(143482958);

        int progress = i | (es.changed(updateInfoState) ? 4 : 2) | (es.changed(threshold) ? 32 : 16) | (es.changedInstance(onDelete) ? 256 : 128);
        // 147 covers bit 0 plus the unchanged bits 2, 16 and 128 of the three fields. 146 is the
        // same without bit 0, so only an all-unchanged call with bit 0 clear skips.
        if (es.shouldExecute(progress & 1, (progress & 147) != 146)) {
            Modifier modifier = EmptyModifier.instance;
            Modifier mod = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            // The full-width card's content lambda is remembered under a fixed key and captures
            // threshold, the state and onDelete.
            Cards.c(mod, null, null, null, null, ComposableLambdas.remember(-1489533248, new UpdateIndicatorContent(threshold, updateInfoState, onDelete), es), es, 196614, 30);
        } else {
            es.skipToGroupEnd();
        }

        RestartScope scopeUpdate = es.endRestartGroup();
        if (scopeUpdate != null) {
            UpdateIndicatorRestart block = new UpdateIndicatorRestart(updateInfoState, threshold, onDelete, i);
            scopeUpdate.d = block;
        }
    }


    public static final void GroupHeader(String title, Composer es, int i) {
        es.startRestartGroup(126908075);
        int changed = i | (es.changed(title) ? 4 : 2);
        // With one parameter the mask is 3 and 2 means unchanged. changed & 14 forwards title's
        // field to Texts.text, whose first argument is the title.
        if (es.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier filler1 = EmptyModifier.instance;

            Modifier mod = PaddingModifiers.K(filler1, 0.0f, 4.0f, 0.0f, 0.0f, 13);
            TextStyle style = ((Typography) es.consume(LocalTypography.a)).titleSmall;
            Texts.text(title, mod, ((ThemeColorSet) es.consume(LocalColors.a)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, es, (changed & 14) | 48, 0, 131064);
        } else {
            es.skipToGroupEnd();
        }

        RestartScope scopeUpdate = es.endRestartGroup();
        if (scopeUpdate != null) {
            GroupHeaderRestart block = new GroupHeaderRestart(title, (byte) 7, i);
            scopeUpdate.d = block;
        }
    }

    public static final void ModuleIcon(int icon, Function0 onClick, Composer es, int i) {
        es.startRestartGroup(385485311);

        int progress = i;
        // Unlike the other functions here, a field is computed only when the caller left it empty,
        // so bits already supplied by the caller are trusted. 19 masks bit 0 and the unchanged
        // bits 2 and 16.
        if ((i & 6) == 0) {
            progress |= es.changed(icon) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            progress |= es.changedInstance(onClick) ? 32 : 16;
        }

        if (es.shouldExecute(progress & 1, (progress & 19) != 18)) {
            Modifier modifier = EmptyModifier.instance;
            // The whole full-width card is clickable and runs onClick. Its content receives the
            // int through UserRulesCardContent.
            Modifier mod = ModulesComposables.clickable(SizeModifiers.fillMaxWidth(modifier, 1.0f), false, null, onClick, 15);
            Cards.c(mod, null, null, null, null, ComposableLambdas.remember(122293709, new UserRulesCardContent(icon), es), es, 196608, 30);
        } else {
            es.skipToGroupEnd();
        }

        RestartScope scopeUpdate = es.endRestartGroup();
        if (scopeUpdate != null) {
            UserRulesCardRestart block = new UserRulesCardRestart(icon, onClick, i);
            scopeUpdate.d = block;
        }
    }

    /**
     * Returns null unless the trimmed text starts with twelve digits that are either the whole
     * text or followed by '-'. Those digits are read as yyyyMMddHHmm in UTC and returned as
     * yyyy-MM-dd HH:mm in the device's default zone.
     */
    public static final String formatTimestamp(String version) {

        String normalized = StringsKt.trim((CharSequence) version).toString();
        // Accepts twelve leading digits (yyyyMMddHHmm), optionally followed by '-'
        CharSequence sequence;
        valid: {
            invalid: {
                // With labelled blocks, break invalid falls through to sequence = null, while
                // break valid skips that assignment and keeps the first twelve characters.
                // Example: thirteen digits fail because the thirteenth character is a digit, not
                // '-'.
                if (normalized.length() >= 12) {
                    sequence = StringsKt.take(normalized, 12);
                    for (int i = 0; i < sequence.length(); i++) {
                        char ch = sequence.charAt(i);
                        // ':' is the character right after '9', so this rejects anything outside
                        // '0'..'9'.
                        if ('0' > ch || ch >= ':') {
                            break invalid;
                        }
                    }
                    if (normalized.length() <= 12 || normalized.charAt(12) == '-') {
                        break valid;
                    }
                }
            }
            sequence = null;
        }
        if (sequence == null) {
            return null;
        }

        Object localFormatter;
        // Digits can still form an impossible time, such as month 13 or minute 61. Any Throwable
        // is caught and wrapped in Result.Failure.
        try {
            localFormatter = LocalDateTime.parse(sequence, DateTimeFormatter.ofPattern("yyyyMMddHHmm"));
        } catch (Throwable e) {
            localFormatter = new Result.Failure(e);
        }

        // A Result.Failure becomes null, so an impossible time returns null rather than throwing.
        LocalDateTime ldt = (LocalDateTime) (localFormatter instanceof Result.Failure ? null : localFormatter);
        if (ldt == null) {
            return null;
        }
        // UTC is attached first, and then the same instant is moved to the system zone, so the
        // shown hour follows the device's zone.
        OffsetDateTime offsetDateTimeUTC = ldt.atOffset(ZoneOffset.UTC);
        ZonedDateTime zonedDateTime = offsetDateTimeUTC.atZoneSameInstant(ZoneId.systemDefault());
        return zonedDateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    /**
     * The module details screen of module id: ModuleDetailsContent with the module's row and its
     * modules-screen item; the block/allow choice goes to modules.action, offered only where
     * RuleRuntime applies it (not for a bundled module). An unknown id shows nothing.
     */
    public static void ModuleDetails(String id, ImportViewModel viewModel, Composer es, int changed) {
        // The module Flow is obtained inside es.remember and collected with a null initial
        // argument, so configs.getValue() may be null before the database emits.
        ComposeStateHolder configs = StandInViews.collectAsState(es, (Flow) es.remember(() -> ModulesDataKt.observeAll(AppContainer.getDatabase().getModuleDao())), null);
        ComposeStateHolder items = StandInViews.collectAsState(es, viewModel.modules, null);
        ModuleConfig config = null;
        // A null list counts as empty. If several rows share the id, the last one wins, and the
        // item search below works the same way.
        for (Object row : configs.getValue() == null ? EmptyList.INSTANCE : (List) configs.getValue()) {
            if (((ModuleConfig) row).id.equals(id)) {
                config = (ModuleConfig) row;
            }
        }
        ModuleItem item = null;
        for (Object row : (List) items.getValue()) {
            if (((ModuleItem) row).id.equals(id)) {
                item = (ModuleItem) row;
            }
        }
        // Nothing is composed until both sources contain the id, which includes any pass before
        // the database list arrives.
        if (config == null || item == null) {
            return;
        }
        // The choice callback forwards the picked RuleAction to setModuleAction for this id.
        Function1 onChoice = action -> {
            viewModel.setModuleAction(id, (RuleAction) action);
            return Unit.INSTANCE;
        };
        // The seventh argument is true when the config has a remoteVersion. item supplies the
        // source type, count, version and current action.
        new ModuleDetailsContent(config, item.sourceType, item.count, item.version,
                !Checks.equalsSafe(config.origin, "bundled"), item.action, config.remoteVersion != null,
                onChoice).invoke(StandInScope.INSTANCE, es, 0);
    }
}
