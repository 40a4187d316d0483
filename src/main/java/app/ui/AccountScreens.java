/*
 * Composable account UI. AccountScreen resolves its view model, keeps local editing and dialog
 * state, collects three view-model flows and hands everything to a scaffold, showing the currency
 * dialog while its flag is set. CurrencySelector shows a button and a dropdown menu driven by one
 * remembered flag, and PackageItem wraps a card around its six inputs. Each function opens a
 * restart group and packs per-parameter change bits from changed into dirty. It skips its body
 * when every input is marked unchanged and the composer allows skipping, and finally registers a
 * restart block carrying the same arguments.
 */
package app.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import app.account.AccountViewModel;
import app.account.CurrencyLabel;
import app.account.CurrencyMenuItems;
import app.account.PackageCardContent;
import app.account.PackageItemRestart;
import app.account.PackageItemState;
import app.core.AppHelpers;
import app.lambdas.RestartCall;
import app.lambdas.ScreenBodyContent;
import app.lambdas.StateUpdateCallback;
import app.lambdas.TopBarContent;
import app.screens.ViewModelFactories;
import checks.Objects;
import com.colisbf.client.models.Currency;
import creation.ExtrasBundle;
import defaults.EmptyExtras;
import functions.NoArgFunction;
import functions.OneArgFunction;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import material.Components;
import material.Menus;
import material.ScreenScaffold;
import nav.ToggleStateAction;
import nav.TwoArgRestart;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeUpdaters;
import owners.ViewModelOwnerLocal;
import providers.ViewModelFactory;
import runtime.LocalValueMap;
import runtime.ObservableState;
import runtime.RestartScope;
import runtime.RuntimeSupport;
import runtime.SlotMarkers;
import runtime.StatePolicy;
import runtime.Writer;
import support.Outlines;
import ui.Alignments;
import ui.ElementModifier;
import ui.EmptyModifier;
import ui.ModifierFactory;

public abstract class AccountScreens {
    /**
     * The low bits of changed describe each parameter in order: onLogout in mask 6, onOpenCartons
     * in 0x30 and viewModel in 0x180, with bit 0 tested separately.
     */
    public static final void AccountScreen(NoArgFunction onLogout, NoArgFunction onOpenCartons, AccountViewModel viewModel, Writer composer, int changed) {
        Objects.requireParameter(onLogout, "onLogout");
        Objects.requireParameter(onOpenCartons, "onOpenCartons");
        composer.startRestartGroup(1530566345);
        // Bits of dirty mark which parameters changed since the last composition
        int dirty;
        // When the caller left these bits at zero, the composer compares the instance itself: 4
        // means changed and 2 means same, so changed 0 with an unchanged onLogout gives dirty 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onLogout) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // This uses the same scheme one field up, with 32 for changed and 16 for same.
            dirty |= composer.changedInstance(onOpenCartons) ? 32 : 16;
        }
        AccountViewModel resolvedViewModel;
        // viewModel is never compared; when its bits are zero, 0x80 is assumed. Mask 0x93 keeps
        // bits 0, 1, 4 and 7, and 146 is 0x92, so skipping needs bit 0 clear and both callbacks
        // marked same. For example, changed 0 with unchanged callbacks gives dirty 0x12, plus 0x80
        // that makes 0x92.
        if ((((changed & 0x180) == 0 ? dirty | 0x80 : dirty) & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            // Keeping the argument lets the restart block capture a view model even when the body
            // is skipped.
            resolvedViewModel = viewModel;
        } else {
            composer.startDefaults();
            // With bit 0 set and defaults still valid, the default section is skipped and the
            // passed view model is reused.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedViewModel = viewModel;
            } else {
                // Default view model taken from the current owner
                composer.startReplaceableGroup(1890788296);
                // The store owner comes from the composition local; without one the view model has
                // nowhere to live, so the lookup fails immediately.
                ViewModelStoreOwner owner = ViewModelOwnerLocal.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory factory = ViewModelFactories.create(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners with a default factory supply their own creation extras, and any other
                // owner gets the empty extras.
                ExtrasBundle extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyExtras.empty;
                ViewModel resolved = ViewModelLookup.resolve(AccountViewModel.class, owner, factory, extras, composer);
                // These two ends close the two replaceable groups opened above, the inner one
                // first.
                composer.end(false);
                composer.end(false);
                resolvedViewModel = (AccountViewModel) resolved;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-183290018);
            // On first composition the slot holds the empty marker, so a new state starting at the
            // empty string is created and stored; later compositions get the same object back, so
            // edits survive recomposition.
            Object rememberedEmail = composer.rememberedValue();
            Object empty = SlotMarkers.empty;
            StatePolicy policy = StatePolicy.structural;
            if (rememberedEmail == empty) {
                rememberedEmail = RuntimeSupport.mutableStateOf("", policy);
                composer.updateRememberedValue(rememberedEmail);
            }
            ObservableState editingEmail = (ObservableState) rememberedEmail;
            Object rememberedDialogFlag = Outlines.nextRememberedValue(composer, false, -183288255);
            if (rememberedDialogFlag == empty) {
                // The dialog flag starts false and is remembered in the same way.
                rememberedDialogFlag = RuntimeSupport.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedDialogFlag);
            }
            ObservableState showCurrencyDialog = (ObservableState) rememberedDialogFlag;
            composer.end(false);
            // Each flow becomes a state, and reading it inside the body lambdas triggers
            // recomposition when the view model emits.
            ObservableState userEmail = RuntimeSupport.collectAsState(resolvedViewModel.userEmail, composer);
            ObservableState userCurrency = RuntimeSupport.collectAsState(resolvedViewModel.userCurrency, composer);
            ObservableState pendingDeletePackageId = RuntimeSupport.collectAsState(resolvedViewModel.pendingDeletePackageId, composer);
            // The conditional dialog sits inside its own group, so the slot layout stays aligned
            // whether or not the dialog is shown.
            composer.startReplaceGroup(-183280920);
            if ((Boolean) showCurrencyDialog.getValue()) {
                composer.startReplaceGroup(-183278754);
                boolean viewModelChanged = composer.changedInstance(resolvedViewModel);
                Object rememberedUpdateCallback = composer.rememberedValue();
                // The callback is rebuilt whenever the view model instance changes, so it never
                // keeps an older view model; the two state holders it captures are themselves
                // remembered.
                if (viewModelChanged || rememberedUpdateCallback == empty) {
                    rememberedUpdateCallback = new StateUpdateCallback(resolvedViewModel, editingEmail, showCurrencyDialog, 3);
                    composer.updateRememberedValue(rememberedUpdateCallback);
                }
                OneArgFunction onUpdateCurrency = (OneArgFunction) rememberedUpdateCallback;
                Object rememberedDismissAction = Outlines.nextRememberedValue(composer, false, -183273962);
                // This action captures only the remembered dialog flag, so it is created once.
                if (rememberedDismissAction == empty) {
                    rememberedDismissAction = new ToggleStateAction(showCurrencyDialog, 22);
                    composer.updateRememberedValue(rememberedDismissAction);
                }
                NoArgFunction onDismiss = (NoArgFunction) rememberedDismissAction;
                composer.end(false);
                CurrencyDialogs.CurrencyDialog(onUpdateCurrency, onDismiss, composer, 48);
            }
            composer.end(false);
            // The top bar and body are remembered composable lambdas under fixed keys. The state
            // holders are passed in rather than their values, so the reads happen inside the body.
            ScreenScaffold.render(null, ComposableLambdas.remember(958581389, new TopBarContent(onOpenCartons, resolvedViewModel, onLogout, 2), composer), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.remember(1181819544, new ScreenBodyContent(userCurrency, resolvedViewModel, editingEmail, showCurrencyDialog, userEmail, pendingDeletePackageId), composer), composer, 805306416, 509);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        // A scope exists only when the runtime returns one; its block captures the resolved view
        // model and the original changed bits for a later rerun.
        if (endRestartGroup != null) {
            endRestartGroup.block = new RestartCall(onLogout, onOpenCartons, resolvedViewModel, changed, 4);
        }
    }

    /**
     * Shows a button with the current currency plus a dropdown whose open state lives in one
     * remembered flag; currency uses mask 6 and onUpdateCurrency uses mask 0x30 of changed.
     */
    public static final void CurrencySelector(Currency currency, OneArgFunction onUpdateCurrency, Writer composer, int changed) {
        composer.startRestartGroup(-1482096834);
        int dirty;
        if ((changed & 6) == 0) {
            // currency is compared with changed, an equality test, while the callback is compared
            // by instance.
            dirty = (composer.changed(currency) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 0x13 keeps bits 0, 1 and 4, and 18 is 0x12, so both parameters must be marked same
        // and bit 0 must be clear.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onUpdateCurrency) ? 32 : 16) : dirty) & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(6375146);
            Object rememberedExpanded = composer.rememberedValue();
            Object empty = SlotMarkers.empty;
            if (rememberedExpanded == empty) {
                // The menu starts closed; the flag is remembered so that toggles survive
                // recomposition.
                rememberedExpanded = RuntimeSupport.mutableStateOf(Boolean.FALSE, StatePolicy.structural);
                composer.updateRememberedValue(rememberedExpanded);
            }
            ObservableState expandedState = (ObservableState) rememberedExpanded;
            composer.end(false);
            ElementModifier modifier = androidx.compose.foundation.layout.c_2.k(EmptyModifier.instance, 100);
            ColumnPolicy measurePolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalValueMap locals = composer.currentLocals();
            ElementModifier materialized = ModifierFactory.materialize(modifier, composer);
            NodeFactory nodeFactory = NodeUpdaters.create;
            composer.startReusableNode();
            // The first composition creates the layout node, and later ones reuse the existing
            // node in place.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            RuntimeSupport.setNodeValue(measurePolicy, composer, NodeUpdaters.setMeasurePolicy);
            RuntimeSupport.setNodeValue(locals, composer, NodeUpdaters.setLocals);
            NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
            // The key hash is written only when the node is new or the slot value differs.
            if (composer.inserting || !Objects.areEqual(composer.rememberedValue(), keyHash)) {
                AppHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            RuntimeSupport.setNodeValue(materialized, composer, NodeUpdaters.setModifier);
            composer.startReplaceGroup(924601050);
            Object rememberedOpenAction = composer.rememberedValue();
            if (rememberedOpenAction == empty) {
                // The button's action and the menu's dismiss action are two separately remembered
                // objects over the same flag.
                rememberedOpenAction = new ToggleStateAction(expandedState, 23);
                composer.updateRememberedValue(rememberedOpenAction);
            }
            NoArgFunction onOpen = (NoArgFunction) rememberedOpenAction;
            composer.end(false);
            Components.button(onOpen, null, false, null, null, null, null, null, null,
                    ComposableLambdas.remember(921453995, new CurrencyLabel(1, currency), composer), composer, 805306374, 510);
            // Reading the flag here makes this function recompose whenever the flag changes.
            boolean expanded = (Boolean) expandedState.getValue();
            composer.startReplaceGroup(924604475);
            Object rememberedDismissAction = composer.rememberedValue();
            if (rememberedDismissAction == empty) {
                rememberedDismissAction = new ToggleStateAction(expandedState, 24);
                composer.updateRememberedValue(rememberedDismissAction);
            }
            NoArgFunction onDismissMenu = (NoArgFunction) rememberedDismissAction;
            composer.end(false);
            Menus.dropdownMenu(expanded, onDismissMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(314699843, new CurrencyMenuItems(onUpdateCurrency, expandedState, 1), composer), composer, 48, 48);
            // Passing true closes the node group begun by startReusableNode.
            composer.end(true);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block carries both arguments and the original changed bits.
            endRestartGroup.block = new TwoArgRestart(currency, onUpdateCurrency, changed, 5);
        }
    }

    /**
     * Card for one package. Each of the six parameters owns a three-bit field of changed, at masks
     * 6, 0x30, 0x180, 0xc00, 0x6000 and 0x30000.
     */
    public static final void PackageItem(com.colisbf.client.models.Package pkg, boolean swipeToStart, PackageItemState itemState, NoArgFunction onDeleteClick, OneArgFunction onNavigateToDetail, OneArgFunction onEditClick, Writer composer, int changed) {
        composer.startRestartGroup(580271578);
        int dirty;
        // For every field the caller left at zero, the composer is asked: the higher bit marks
        // changed (4, 32, 256 and so on) and the lower bit marks same (2, 16, 128 and so on).
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(pkg) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The boolean uses changedFlag and itemState uses an equality changed, while pkg and
            // the callbacks are compared by instance.
            dirty |= composer.changedFlag(swipeToStart) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(itemState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDeleteClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onNavigateToDetail) ? 16384 : 8192;
        }
        // Mask 0x12493 keeps bit 0 plus each field's same bit. 74898 is 2+16+128+1024+8192+65536,
        // so skipping requires all six fields marked same and bit 0 clear.
        if ((((0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onEditClick) ? 131072 : 65536) : dirty) & 0x12493) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // All six inputs go into a single remembered content lambda, so the card body reads
            // them there.
            Components.card(androidx.compose.foundation.layout.c_2.a, null, null, null, null,
                    ComposableLambdas.remember(713704616, new PackageCardContent(swipeToStart, itemState, onDeleteClick, pkg, onNavigateToDetail, onEditClick), composer), composer, 196614, 30);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures all six arguments together with the original changed.
            endRestartGroup.block = new PackageItemRestart(pkg, swipeToStart, itemState, onDeleteClick, onNavigateToDetail, onEditClick, changed);
        }
    }
}
