/*
 * Composable slots for a settings screen, all driven by one MutableState captured at construction.
 * invoke dispatches on caseIndex. Case 1 is the body content, given the scaffold's inner padding;
 * any other index goes to renderTopBar, where 0 draws ActivityNames.TopBarAction and the remaining
 * values call androidx.compose.material3.a_2.a with a checked value read from the state. The body
 * lays out ActivityNames.TaskOptions in a column and, while the state holds true, an
 * ActivityNames.OptionsDialog. Callbacks live in remembered slots, so each keeps one instance
 * across recompositions.
 */
package app.ui.compose2;

import app.compose.layout.ColumnContentScopeImpl;
import app.compose.layout.ColumnKt;
import app.compose.layout.ColumnPolicy;
import app.compose.layout.InnerPadding;
import app.compose.layout.RowContentScope;
import app.compose.layout.VerticalArrangements;
import app.compose.node.ComposeNodeSetters;
import app.compose.node.NodeFactory;
import app.compose.node.NodeSetter;
import app.compose.node.UiNode;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerCompanion;
import app.compose.runtime.ComposerImpl;
import app.compose.runtime.CompositionContext;
import app.compose.runtime.MutableState;
import app.compose.runtime.NodeApplier;
import app.compose.slots.SlotMarker;
import app.compose.ui.AlignmentCompanion;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.util.ComposerUtils;
import app.coroutines.NodeSupport;
import app.function.ThreeArgFunction;
import app.function.OneArgFunction;
import app.function.ZeroArgFunction;
import app.lambda.LambdaBase;
import app.screens.ActivityNames;
import app.ui.settings.SettingsDismissCallback;
import app.ui.settings.SettingsScreenCallback;
import app.ui3.ChannelUiKt;
import app.ui3.Unit;

public final class SettingsScreenLambda extends LambdaBase implements ThreeArgFunction {
    public final int caseIndex;
    /**
     * Shared by every case: the top bar, the checked value, TaskOptions and the dialog all read it
     * or receive it through callbacks.
     */
    public final MutableState state;

    public SettingsScreenLambda(MutableState mutableState, int n) {
        super(3);
        this.caseIndex = n;
        this.state = mutableState;
    }

    public final void renderTopBar(RowContentScope rowScope, Composer composer, int changed) {
        int caseIndex = this.caseIndex;
        MutableState state = this.state;
        switch (caseIndex) {
            case 0:
                ChannelUiKt.checkNotNullParameter(rowScope, "$this$TopAppBar");
                // A skip needs changed masked with 0x51 to equal 16. For example, changed 16 may
                // skip, while changed 17 gives 17 and always draws.
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // isEnabled(state) is evaluated during composition, so the action reflects the
                // state as of each recomposition.
                ActivityNames.TopBarAction(ActivityNames.isEnabled(state), null, composer, 0, 2);
                return;
            default: {
                ChannelUiKt.checkNotNullParameter(rowScope, "$this$SettingItem");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Modifier scaledModifier = androidx.compose.ui.graphics.a_2.p(ModifierCompanion.INSTANCE, 0.7F, 0.7F, 0.0F, 0.0F, 0.0F, null, false,
                        131068);
                // The cast unboxes a Boolean, so a null value in the state throws here.
                boolean checked = (Boolean) state.getValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The replace group keeps the remember slot in a fixed place. rememberedValue
                // returns EMPTY only before anything is stored, so SettingsScreenCallback(state,
                // 7) is built once and the same instance is reused in later compositions.
                composerImpl.startReplaceGroup(-1408928444);
                Object cached = composerImpl.rememberedValue();
                if (cached == ComposerCompanion.EMPTY) {
                    cached = new SettingsScreenCallback(state, 7);
                    composerImpl.updateRememberedValue(cached);
                }
                OneArgFunction onCheckedChange = (OneArgFunction) cached;
                // Closes that non-node group before the control is drawn.
                composerImpl.end(false);
                androidx.compose.material3.a_2.a(checked, onCheckedChange, scaledModifier, null, false, null, null, composerImpl, 432, 120);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                this.renderTopBar((RowContentScope) object, (Composer) object2, ((Number) object3).intValue());
                return unit;
            case 1: {
                InnerPadding padding = (InnerPadding) object;
                Composer composer = (Composer) object2;
                int changed = ((Number) object3).intValue();
                ChannelUiKt.checkNotNullParameter(padding, "pv");
                // If the caller left the padding bits (0xe) empty, they are set to 4 when padding
                // changed and to 2 when it did not. A skip needs the result masked with 0x5b to
                // equal 18. For example, changed 16 with unchanged padding gives 18 and may skip;
                // with changed padding it gives 20, masked to 16, and the body is drawn.
                if ((((changed & 0xe) == 0 ? changed | (((ComposerImpl) composer).changed(padding) ? 4 : 2) : changed) & 0x5b) == 18) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier paddedModifier = androidx.compose.foundation.layout.a_2.q(ModifierCompanion.INSTANCE, padding);
                ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(VerticalArrangements.TOP, AlignmentCompanion.START, composer, 0);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int keyHash = composerImpl.compoundKeyHash;
                CompositionContext localMap = composerImpl.currentCompositionLocalMap();
                Modifier materializedModifier = NodeSupport.materializeModifier(composer, paddedModifier);
                UiNode.COMPANION.getClass();
                NodeFactory nodeFactory = ComposeNodeSetters.CONSTRUCTOR;
                if (!(composerImpl.applier instanceof NodeApplier)) {
                    NodeSupport.invalidApplier();
                    throw null;
                }
                // Creates the column node on first composition here and reuses it afterwards; it
                // is closed by the final end(true).
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                com.bumptech.glide.d_2.g0(composer, columnPolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
                com.bumptech.glide.d_2.g0(composer, localMap, ComposeNodeSetters.SET_LOCALS);
                NodeSetter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
                // The key hash is written only when inserting or when the remembered value differs
                // from keyHash.
                if (composerImpl.inserting || !ChannelUiKt.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    ComposerUtils.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                }
                com.bumptech.glide.d_2.g0(composer, materializedModifier, ComposeNodeSetters.SET_MODIFIER);
                ColumnContentScopeImpl columnScope = ColumnContentScopeImpl.INSTANCE;
                MutableState state = this.state;
                boolean enabled = ActivityNames.isEnabled(state);
                // Same remember pattern: SettingsScreenCallback(state, 4) is created on first
                // composition, and the stored instance is passed to TaskOptions afterwards. The
                // sentinel is kept in empty for the dialog's lookup below.
                composerImpl.startReplaceGroup(1902464838);
                Object cachedChange = composerImpl.rememberedValue();
                SlotMarker empty = ComposerCompanion.EMPTY;
                if (cachedChange == empty) {
                    cachedChange = new SettingsScreenCallback(state, 4);
                    composerImpl.updateRememberedValue(cachedChange);
                }
                OneArgFunction function = (OneArgFunction) cachedChange;
                composerImpl.end(false);
                // No TaskListViewModel is passed here, unlike the TaskOptions calls in
                // ComposeWrapperLambda.
                ActivityNames.TaskOptions(columnScope, enabled, function, null, composer, 390, 4);
                // An outer group around the conditional dialog, so the dialog's slots can come and
                // go without shifting what follows. It is closed after the if, whether or not the
                // dialog was composed.
                composerImpl.startReplaceGroup(-1587742644);
                // The dialog is composed only while the state holds true.
                if ((Boolean) state.getValue()) {
                    composerImpl.startReplaceGroup(1902464945);
                    Object cachedDismiss = composerImpl.rememberedValue();
                    if (cachedDismiss == empty) {
                        // Built once while the dialog stays composed. When the dialog leaves the
                        // composition, its group's slots are dropped, so the next showing builds a
                        // new callback.
                        cachedDismiss = new SettingsDismissCallback(state, 2);
                        composerImpl.updateRememberedValue(cachedDismiss);
                    }
                    ZeroArgFunction onDismiss = (ZeroArgFunction) cachedDismiss;
                    composerImpl.end(false);
                    ActivityNames.OptionsDialog(null, onDismiss, composer, 48, 1);
                }
                // The order of ends matters: the inner remember group is already closed, this call
                // closes the dialog group, and end(true) then closes the column node.
                composerImpl.end(false);
                composerImpl.end(true);
                return unit;
            }
            default:
                this.renderTopBar((RowContentScope) object, (Composer) object2, ((Number) object3).intValue());
                return unit;
        }
    }
}
