/*
 * One Lambda class carries seventeen composable bodies, chosen by the variant number given to the
 * constructor. A shared instance exists for each variant from 0 to 16, and further names alias
 * some of them. invoke casts its three arguments and dispatches by variant: 0 to 4, 10, 15 and 16
 * go to ButtonContent with a RowScope; 5 and 11 go to PreviewColumn with PaddingValues; 6 to 9, 12
 * and 13 go to SettingItem with a ColumnScope; and 14 builds a plain tooltip inline. Each body
 * first checks its receiver with requireParameter, and most then decide from the flags and the
 * composer whether to skip.
 */
package app.ui.compose2;

import androidx.compose.runtime.Applier;
import app.composer.ComposeEffects;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.download.core.DownloadManagerProxy;
import app.effects.ComposeResources;
import app.function.ThreeArgFunction;
import app.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import app.layout.ColumnLayout;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import app.modifier.Alignment;
import androidx.compose.ui.Modifier;
import app.node.ComposeConstructor;
import app.node.ComposeKey;
import app.node.ComposeNodeOps;
import app.node.ComposeNodeSetters;
import app.shape.ShapesKt;
import app.support.InvalidationResultKt;
import androidx.compose.ui.text.TextStyle;
import app.tooltip.FlowKt;
import app.transform.AppUtils;
import app.ui.compose3.LocalThemeConfig;
import app.ui.compose3.TextKt;
import androidx.compose.material3.TooltipScope;
import app.ui3.ChannelUiKt;
import app.utils.ComposerUtils;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SettingsComposables extends Lambda implements ThreeArgFunction {

    /**
     * Exactly one instance is made for each variant. Apart from variant, the instances hold no
     * state, so any caller may share them.
     */
    public static final SettingsComposables primaryButtonContent    = new SettingsComposables(0);
    public static final SettingsComposables previewRow              = new SettingsComposables(1);
    public static final SettingsComposables outlinedButtonContent   = new SettingsComposables(2);
    public static final SettingsComposables textButtonContent       = new SettingsComposables(3);
    public static final SettingsComposables iconButtonContent       = new SettingsComposables(4);
    public static final SettingsComposables previewCardLayout       = new SettingsComposables(5);
    public static final SettingsComposables settingItemTitle        = new SettingsComposables(6);
    public static final SettingsComposables versionItem             = new SettingsComposables(7);
    public static final SettingsComposables settingItemWithSummary  = new SettingsComposables(8);
    public static final SettingsComposables settingItemWithSummaryAlt = new SettingsComposables(9);
    public static final SettingsComposables emptyButtonSlot         = new SettingsComposables(10);
    public static final SettingsComposables previewPanelLayout      = new SettingsComposables(11);
    public static final SettingsComposables storagePathItem         = new SettingsComposables(12);
    public static final SettingsComposables cacheSettingItem        = new SettingsComposables(13);
    public static final SettingsComposables tooltipBox              = new SettingsComposables(14);
    public static final SettingsComposables emptySlot               = new SettingsComposables(15);
    public static final SettingsComposables topBar                  = new SettingsComposables(16);
    /*
     * The names the holders read. The settings screen (ChannelComposables): its body, and the titles
     * of its items; the search screen's tip (SettingsComposables2); an empty slot for the home screen.
     */
    public static final SettingsComposables channelShare = previewPanelLayout;
    public static final SettingsComposables channelSort = storagePathItem;
    public static final SettingsComposables channelLoading = settingItemWithSummary;
    public static final SettingsComposables channelRetry = settingItemWithSummaryAlt;
    public static final SettingsComposables channelDialog = settingItemTitle;
    public static final SettingsComposables channelBanner = cacheSettingItem;
    public static final SettingsComposables channelList = versionItem;
    public static final SettingsComposables channelGrid = topBar;
    public static final SettingsComposables settingsToggle = tooltipBox;
    public static final SettingsComposables settingsDialog = emptySlot;
    public static final SettingsComposables homeEmpty = emptyButtonSlot;
    /**
     * Fixed at construction and read by every switch. A value that a switch does not list falls to
     * that switch's default branch.
     */
    public final int variant;

    /**
     * An arity of 3 matches invoke's receiver, composer and flags arguments.
     */
    public SettingsComposables(int variant) {
        super(3);
        this.variant = variant;
    }

    /**
     * Renders the text of one settings row into the caller's column. The text depends on variant:
     * 6, 8, 9 and the default use string resources, 7 uses a fixed literal, and 12 shows the
     * download directory. Variants 8, 9 and 12 add a second, summary line under the title.
     */
    public final void SettingItem(final ColumnScope columnScope, final Composer composer, final int n) {
        switch (variant) {
            case 6: {
                ChannelUiKt.requireParameter(columnScope, "$this$SettingItem");
                // Skips only when the flags masked with 0x51 equal 0x10 and the composer allows
                // skipping. For example, n = 0x10 can skip, while n = 0x11 or 0x00 always composes
                // the text; the same test guards every row and button body below.
                if ((n & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                TextKt.Text(ComposeResources.stringResource(2131886495, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            }
            case 7: {
                ChannelUiKt.requireParameter(columnScope, "$this$SettingItem");
                if ((n & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // Shows a literal string rather than a string resource, so the text is not
                // localised and can only be edited here.
                TextKt.Text("Version 1.9.1", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            }
            case 8: {
                ChannelUiKt.requireParameter(columnScope, "$this$SettingItem");
                if ((n & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                TextKt.Text(ComposeResources.stringResource(2131886388, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                final String summary = ComposeResources.stringResource(2131886389, composer);
                // Reading LocalTextStyle and the theme config through consume ties this row to
                // those composition locals. The summary then follows the caller's style and theme
                // and recomposes when either one changes.
                final TextStyle textStyle = composer.consume(TextKt.LocalTextStyle);
                // summary line: smaller text in the theme's summary colour
                TextKt.Text(summary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextKt.copy(0, 0, 16646140, composer.consume(LocalThemeConfig.key).summaryColor, ComposeResources.sp(12), 0L, ComposeResources.sp(12),
                                null, null, textStyle, null, null, null, null, null), composer, 0, 0, 65534);
                break;
            }
            case 9: {
                ChannelUiKt.requireParameter(columnScope, "$this$SettingItem");
                if ((n & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                TextKt.Text(ComposeResources.stringResource(2131886168, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                // Same two-line layout as variant 8, with its own pair of title and summary
                // resources.
                final String summary = ComposeResources.stringResource(2131886169, composer);
                final TextStyle textStyle = composer.consume(TextKt.LocalTextStyle);
                TextKt.Text(summary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextKt.copy(0, 0, 16646140, composer.consume(LocalThemeConfig.key).summaryColor, ComposeResources.sp(12), 0L, ComposeResources.sp(12),
                                null, null, textStyle, null, null, null, null, null), composer, 0, 0, 65534);
                break;
            }
            case 12: {
                ChannelUiKt.requireParameter(columnScope, "$this$SettingItem");
                if ((n & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                TextKt.Text(ComposeResources.stringResource(2131886166, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                // Reads the current value of downloadDir on every composition and shows its
                // absolute path. The value must be a File, or the cast throws ClassCastException.
                final String absolutePath = ((File) DownloadManagerProxy.getInstance().downloadDir.getValue()).getAbsolutePath();
                final TextStyle textStyle = composer.consume(TextKt.LocalTextStyle);
                TextKt.Text(absolutePath, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextKt.copy(0, 0, 16646140, composer.consume(LocalThemeConfig.key).summaryColor, ComposeResources.sp(12), 0L, ComposeResources.sp(12),
                                null, null, textStyle, null, null, null, null, null), composer, 0, 0, 65534);
                break;
            }
            // Variant 13 reaches this branch through invoke and shows a single title with no
            // summary line.
            default: {
                ChannelUiKt.requireParameter(columnScope, "$this$SettingItem");
                if ((n & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                TextKt.Text(ComposeResources.stringResource(2131886531, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        switch (this.variant) {
            case 0: {
                ButtonContent((RowScope) a, (Composer) b, ((Number) c).intValue());
                return Unit.INSTANCE;
            }
            case 1: {
                ButtonContent((RowScope) a, (Composer) b, ((Number) c).intValue());
                return Unit.INSTANCE;
            }
            case 2: {
                ButtonContent((RowScope) a, (Composer) b, ((Number) c).intValue());
                return Unit.INSTANCE;
            }
            case 3: {
                ButtonContent((RowScope) a, (Composer) b, ((Number) c).intValue());
                return Unit.INSTANCE;
            }
            case 4: {
                ButtonContent((RowScope) a, (Composer) b, ((Number) c).intValue());
                return Unit.INSTANCE;
            }
            case 5: {
                // Variants 5 and 11 receive their container's padding values rather than a layout
                // scope.
                PreviewColumn((PaddingValues) a, (Composer) b, ((Number) c).intValue());
                return Unit.INSTANCE;
            }
            case 6: {
                SettingItem((ColumnScope) a, (Composer) b, ((Number) c).intValue());
                return Unit.INSTANCE;
            }
            case 7: {
                SettingItem((ColumnScope) a, (Composer) b, ((Number) c).intValue());
                return Unit.INSTANCE;
            }
            case 8: {
                SettingItem((ColumnScope) a, (Composer) b, ((Number) c).intValue());
                return Unit.INSTANCE;
            }
            case 9: {
                SettingItem((ColumnScope) a, (Composer) b, ((Number) c).intValue());
                return Unit.INSTANCE;
            }
            case 10: {
                ButtonContent((RowScope) a, (Composer) b, ((Number) c).intValue());
                return Unit.INSTANCE;
            }
            case 11: {
                PreviewColumn((PaddingValues) a, (Composer) b, ((Number) c).intValue());
                return Unit.INSTANCE;
            }
            case 12: {
                SettingItem((ColumnScope) a, (Composer) b, ((Number) c).intValue());
                return Unit.INSTANCE;
            }
            case 13: {
                SettingItem((ColumnScope) a, (Composer) b, ((Number) c).intValue());
                return Unit.INSTANCE;
            }
            case 14: {
                // Variant 14 is the content of a TooltipBox. Unlike the other bodies, it has no
                // skip check and builds the tooltip on every call.
                final TooltipScope tooltipScope = (TooltipScope)a;
                final Composer composer = (Composer)b;
                final int intValue = ((Number)c).intValue();
                ChannelUiKt.requireParameter(tooltipScope, "$this$TooltipBox");
                // The tooltip gets a packed size of 12 by 12, RoundedCornerShape(8), the theme's
                // content and background colours, and SettingsComposables2.settingsHeaderLambda as
                // its body. The trailing two ints are passed as given.
                FlowKt.plainTooltip(tooltipScope, null, ComposeResources.packSize(12, 12), ShapesKt.RoundedCornerShape(8), composer.consume(LocalThemeConfig.key).contentColor, composer.consume(LocalThemeConfig.key).background, 0.0f, 0.0f, SettingsComposables2.settingsHeaderLambda, composer, 100663688, 97);
                ComposeEffects.dispose(ResetFlagAction.INSTANCE, composer);
                return Unit.INSTANCE;
            }
            case 15: {
                ButtonContent((RowScope) a, (Composer) b, ((Number) c).intValue());
                return Unit.INSTANCE;
            }
            // Variant 16, and any value not listed above, lands here and goes to ButtonContent.
            default: {
                ButtonContent((RowScope) a, (Composer) b, ((Number) c).intValue());
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Emits one column layout node padded by the caller's values. Variant 5 centres its children
     * horizontally and shows AppHeader; every other value takes the second path, which aligns
     * children to the start and shows ToolbarContent.
     */
    public final void PreviewColumn(final PaddingValues boxScope, final Composer composer, final int n) {
        final ColumnScopeInstance instance = ColumnScopeInstance.INSTANCE;
        final Modifier.Companion companion = Modifier.Companion;
        final int variant = this.variant;
        if (variant == 5) {
            ChannelUiKt.requireParameter(boxScope, "it");
            // mark the parameter as changed or unchanged unless the caller already did
            final int n3 = (n & 0xE) == 0x0 ? n | (composer.changed(boxScope) ? 4 : 2) : n;
            // With n = 0x10 and an unchanged parameter, n3 becomes 0x12, which matches the mask
            // and may skip. If the parameter changed, n3 is 0x14, and 0x14 & 0x5B = 0x10, so the
            // column is rebuilt.
            if ((n3 & 0x5B) == 0x12 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            final Modifier modifier = androidx.compose.foundation.layout.a_2.q(companion, boxScope)
                    .then(androidx.compose.foundation.layout.c_2.c);
            final ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 54);
            final int compoundHash = composer.getCompoundKeyHash();
            final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            final Modifier materialize = InvalidationResultKt.materialize(composer, modifier);
            ComposeNodeOps.nodeOpsInstance.getClass();
            final ComposeConstructor constructor = ComposeNodeSetters.constructor;
            // The node is only emitted when the composer's applier is an Applier. Otherwise
            // throwInvalidNode is called, and throw null runs only if that call returns, in which
            // case it raises a NullPointerException.
            if (!(composer.getApplier() instanceof Applier)) {
                InvalidationResultKt.throwInvalidNode();
                throw null;
            }
            // emit the column node and apply its policy, locals, key hash and modifier
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node at
            // this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            com.bumptech.glide.d_2.g0(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            com.bumptech.glide.d_2.g0(composer, localMap, ComposeNodeSetters.setCompositionLocalMap);
            final ComposeKey setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered value differs
            // from it. For example, a remembered 42 and a current 42 on recomposition cause no
            // write.
            if (composer.getInserting() || !ChannelUiKt.safeEquals(composer.rememberedValue(), compoundHash)) {
                ComposerUtils.reconcile(compoundHash, composer, compoundHash, setCompositeKeyHash);
            }
            com.bumptech.glide.d_2.g0(composer, materialize, ComposeNodeSetters.setModifier);
            // AppHeader runs between the node start and endNode, so its output becomes children of
            // this column. Moving the call after endNode would attach them to the parent instead.
            AppUtils.AppHeader(instance, composer, 0x6);
            composer.endNode();
        }
        else {
            // Same emission steps as variant 5, but the modifier uses only the padding, the
            // alignment is Start, and the measure-policy flags are 0.
            ChannelUiKt.requireParameter(boxScope, "pv");
            final int n4 = (n & 0xE) == 0x0 ? n | (composer.changed(boxScope) ? 4 : 2) : n;
            if ((n4 & 0x5B) == 0x12 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            final Modifier modifier = androidx.compose.foundation.layout.a_2.q(companion, boxScope);
            final ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
            final int compoundHash2 = composer.getCompoundKeyHash();
            final CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            final Modifier materialize2 = InvalidationResultKt.materialize(composer, modifier);
            ComposeNodeOps.nodeOpsInstance.getClass();
            final ComposeConstructor constructor2 = ComposeNodeSetters.constructor;
            if (!(composer.getApplier() instanceof Applier)) {
                InvalidationResultKt.throwInvalidNode();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            }
            else {
                composer.useNode();
            }
            com.bumptech.glide.d_2.g0(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            com.bumptech.glide.d_2.g0(composer, localMap2, ComposeNodeSetters.setCompositionLocalMap);
            final ComposeKey setCompositeKeyHash2 = ComposeNodeSetters.setCompositeKeyHash;
            if (composer.getInserting() || !ChannelUiKt.safeEquals(composer.rememberedValue(), compoundHash2)) {
                ComposerUtils.reconcile(compoundHash2, composer, compoundHash2, setCompositeKeyHash2);
            }
            com.bumptech.glide.d_2.g0(composer, materialize2, ComposeNodeSetters.setModifier);
            // ToolbarContent receives the column scope with flags 0x6, just as AppHeader does in
            // variant 5.
            ChannelUiKt.ToolbarContent(instance, composer, 0x6);
            composer.endNode();
        }
    }

    /**
     * Fills a row slot. Variants 0 to 3 show text from a string resource, 4 shows an image from a
     * painter resource, and 10, 15 and every other value emit nothing.
     */
    public final void ButtonContent(final RowScope rowScope, final Composer composer, final int n) {
        switch (variant) {
            case 0: {
                final RowScope rowScope2 = rowScope;
                ChannelUiKt.requireParameter(rowScope2, "$this$Button");
                if ((n & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                TextKt.Text(ComposeResources.stringResource(2131886288, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            }
            case 1: {
                final RowScope rowScope3 = rowScope;
                ChannelUiKt.requireParameter(rowScope3, "$this$Button");
                if ((n & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                TextKt.Text(ComposeResources.stringResource(2131886132, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            }
            case 2: {
                final RowScope rowScope4 = rowScope;
                ChannelUiKt.requireParameter(rowScope4, "$this$Button");
                if ((n & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                TextKt.Text(ComposeResources.stringResource(2131886165, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            }
            case 3: {
                final RowScope rowScope5 = rowScope;
                ChannelUiKt.requireParameter(rowScope5, "$this$Button");
                if ((n & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                TextKt.Text(ComposeResources.stringResource(2131886154, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            }
            case 4: {
                final RowScope rowScope6 = rowScope;
                ChannelUiKt.requireParameter(rowScope6, "$this$Button");
                if ((n & 0x51) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                AppUtils.PainterImage(ComposeResources.painterResource(2131230981, composer), null, 0L, composer, 0x8, 0x6);
                break;
            }
            case 10: {
                final RowScope rowScope7 = rowScope;
                ChannelUiKt.requireParameter(rowScope7, "$this$null");
                // For the empty slots, the flags only decide whether to skip to the group end.
                // Either way the body finishes without emitting any content.
                if ((n & 0x51) == 0x10) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
                break;
            }
            case 15: {
                final RowScope rowScope8 = rowScope;
                ChannelUiKt.requireParameter(rowScope8, "$this$null");
                if ((n & 0x51) == 0x10) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
                break;
            }
            default: {
                final RowScope rowScope9 = rowScope;
                // Variant 16 checks a receiver named $this$FlexibleTopBar and, like 10 and 15,
                // adds no content to the row.
                ChannelUiKt.requireParameter(rowScope9, "$this$FlexibleTopBar");
                if ((n & 0x51) == 0x10) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
                break;
            }
        }
    }
}
