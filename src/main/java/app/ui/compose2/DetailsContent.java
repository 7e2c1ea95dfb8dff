/*
 * Draws one of three composable pieces, chosen by the variant fixed at construction. Variants 0
 * and 1 draw a stats line for a VideoDetails item: two icon-and-count pairs split by dot
 * separators, a weighted date text, an optional clickable icon gated by a remote config flag, and
 * a clickable menu icon. Variant 2 wraps a composable supplied by the caller in a weighted, padded
 * box. invoke only forwards the composer and changed flags to drawContent, which reads the shared
 * fields info, context, state and scope differently per variant. Every box node goes through the
 * same sequence: start the node, create or reuse it, set its properties, emit its child, end it.
 */
package app.ui.compose2;

import app.ui.compose3.ItemSpacing;
import app.ui.compose3.TextComposables;

import android.content.Context;

import j$.time.OffsetDateTime;
import j$.time.format.DateTimeFormatter;

import app.compose.EmptyMarker;
import app.compose.LocalMap;
import app.compose.NodeApplier;
import app.compose.StateHolder;
import app.compose.UiComposer;
import app.compose.UiComposerImpl;
import app.compose.keys.KeyHashUpdater;
import app.compose.layout.LayoutPolicy;
import app.compose.node.ComposeConstructor;
import app.compose.node.ComposeKey;
import app.compose.node.ComposeNodeSetters;
import app.compose.ui.AlignmentCompanion;
import app.compose.ui.ContentAlignment;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.UiModifier;
import app.compose.util.CompositionUtils;
import app.effects.PainterResources;
import app.graphics.ImagePainter;
import app.transform.AppUtils;
import app.util2.CommonUtils;
import app.config.RemoteConfigHelper;
import app.locale.UtcDateTime;
import app.icons.VectorIcons;
import app.model.VideoDetails;
import app.lambda.LambdaBase;
import app.function.TwoArgFunction;
import app.function.ZeroArgFunction;
import app.runtime.Checks;
import app.runtime.UnitValue;
import app.util.EmptyValue;
import app.layout.BoxLayout;
import app.layout.ContentProvider;
import app.layout.DefaultContentProvider;
import app.state.StateAction;
import app.text.style.TextColors;

public final class DetailsContent extends LambdaBase implements TwoArgFunction {
    /**
     * Selects the drawing branch; the first constructor takes it from the caller, the second fixes
     * it at 2.
     */
    public final int variant;
    /**
     * Scope whose weight modifier sizes the date text in variants 0 and 1 and the whole box in
     * variant 2.
     */
    public final ContentProvider scope;
    /**
     * Holds a VideoDetails in variants 0 and 1; in variant 2 only whether it is null is read, to
     * decide the leading padding.
     */
    public final Object info;
    /**
     * The Context handed to the extra icon's click action in variants 0 and 1; in variant 2 only
     * its null-ness is read, for the trailing padding.
     */
    public final Object context;
    /**
     * A StateHolder captured by the remembered menu handler in variants 0 and 1, or the child
     * composable drawn inside the box in variant 2.
     */
    public final Object state;

    /**
     * Builds a stats-line lambda; scope is always the default content provider here, so only the
     * caller's variant picks between the two stats branches.
     */
    public DetailsContent(VideoDetails info, Context context, StateHolder state, int variant) {
        super(2);
        DefaultContentProvider scope = DefaultContentProvider.INSTANCE;
        this.variant = variant;
        this.info = info;
        this.scope = scope;
        this.context = context;
        this.state = state;
    }

    /**
     * Builds the box-wrapper lambda; the three functions are stored untyped and only the default
     * branch of drawContent reads them.
     */
    public DetailsContent(ContentProvider scope, TwoArgFunction info, TwoArgFunction context, TwoArgFunction state) {
        super(2);
        this.variant = 2;
        this.scope = scope;
        this.info = info;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UnitValue result = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0 : {
                drawContent((UiComposer) p1, ((Number) p2).intValue());
                return result;
            }
            case 1 : {
                drawContent((UiComposer) p1, ((Number) p2).intValue());
                return result;
            }
            default :
                drawContent((UiComposer) p1, ((Number) p2).intValue());
                return result;
        }
    }

    /**
     * Emits the UI for the current variant straight into the composer; each group or node it
     * starts is closed before it returns, and an early return happens only when the whole call is
     * skipped.
     */
    public final void drawContent(UiComposer composer, int changed) {
        String text;
        EmptyValue empty = EmptyMarker.EMPTY;
        ContentAlignment alignment = AlignmentCompanion.defaultAlignment;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        ContentProvider scope = this.scope;
        switch (variant) {
            case 0: {
                // Skips only when the masked changed flags equal 2 and the composer is in skipping
                // mode; for example changed 2 or 6 gives 2 and may skip, while changed 4 gives 0
                // and always redraws.
                if ((changed & 0xb) == 2) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The resource id is passed to painterResource as it stands; the 20 kept in
                // iconSize is reused for the second icon so both icons share one size.
                ImagePainter firstIcon = PainterResources.painterResource(2131231018, composer);
                float iconSize = 20;
                AppUtils.painterIcon(firstIcon, androidx.compose.foundation.layout.c_2.j(modifier, iconSize), 0L, composer, 56, 4);
                // smallGap (2) is used right after each icon and gap (3) on both sides of each
                // separator dot.
                float smallGap = 2;
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(modifier, smallGap), composer);
                VideoDetails details = (VideoDetails) info;
                // formatStat turns the first stat into display text, drawn with no modifier or
                // custom style.
                TextComposables.text(CommonUtils.formatStat(details.firstStat), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070);
                float gap = 3;
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(modifier, gap), composer);
                TextColors separator = TextColors.separator;
                // Middle-dot separator in the separator color; the same call is repeated after the
                // second count.
                TextComposables.text("\u00b7", null, 0L, 0L, null, separator, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        196614, 0, 131038);
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(modifier, gap), composer);
                AppUtils.painterIcon(PainterResources.painterResource(2131231012, composer),
                        androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.j(modifier, iconSize),
                        0, -1), 0L, composer, 56, 4);
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(modifier, smallGap), composer);
                // The second count uses the same formatting as the first, so both stats always
                // render alike.
                TextComposables.text(CommonUtils.formatStat(details.secondStat), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070);
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(modifier, gap), composer);
                TextComposables.text("\u00b7", null, 0L, 0L, null, separator, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        196614, 0, 131038);
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(modifier, gap), composer);
                UtcDateTime date = details.date;
                OffsetDateTime dateTime;
                // A missing date, or a date without its dateTime, gives null and then the empty
                // string, so the date text call is always made and the row keeps the same shape.
                if (date != null && (dateTime = date.dateTime) != null) {
                    // ISO_LOCAL_DATE prints only the year-month-day part, dropping the time and
                    // the offset.
                    text = dateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
                } else {
                    text = null;
                }
                if (text == null) {
                    text = "";
                }
                // Weight 1 with fill true gives the date text the leftover space in the scope, so
                // the icons emitted after it keep their own size.
                TextComposables.text(text, scope.weight(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        null, composer, 0, 3072, 122876);
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // This replaceable group surrounds the flag-dependent box; the matching end(false)
                // sits after the if, so it runs whether the flag is on or off.
                composerImpl.startReplaceableGroup(-1553922611);
                // The flag is read on every composition, so a change shows up only when this row
                // is composed again.
                boolean isYoutubeDownloadEnabled = RemoteConfigHelper.isYoutubeDownloadEnabled();
                NodeApplier applier = composerImpl.applier;
                if (isYoutubeDownloadEnabled) {
                    // Clickable box with the extra action icon, followed by a spacer
                    UiModifier iconModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.a_2.r(modifier, gap),
                            false, null, new DetailsClickAction((Context) context, details, 1), 7);
                    // The box gets the default alignment; its click handler receives the context,
                    // the details and code 1, against code 3 in variant 1.
                    LayoutPolicy measurePolicy = BoxLayout.measurePolicy(alignment, false);
                    int keyHash = composerImpl.compoundKeyHash;
                    LocalMap localMap = composerImpl.currentLocalMap();
                    UiModifier materialized = CompositionUtils.materializeModifier(composer, iconModifier);
                    ComposeConstructor constructor = ComposeNodeSetters.constructor;
                    // applier is typed NodeApplier, so this branch is taken only when it is null;
                    // invalidApplier runs first and throw null then ends the call with a
                    // NullPointerException.
                    if (!(applier instanceof NodeApplier)) {
                        CompositionUtils.invalidApplier();
                        throw null;
                    }
                    // startNode must come before the create-or-use choice: on first insertion a
                    // new node is built from the constructor, otherwise the existing node is
                    // reused and only its properties are refreshed below.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    com.bumptech.glide.d_2.g0(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                    com.bumptech.glide.d_2.g0(composer, localMap, ComposeNodeSetters.setLocalMap);
                    ComposeKey setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                    // The key hash is written only when the node is new or the remembered value no
                    // longer equals it, so unchanged nodes skip the update.
                    if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    com.bumptech.glide.d_2.g0(composer, materialized, ComposeNodeSetters.setModifier);
                    // This icon is the box's only child; end(true) then closes the node opened by
                    // startNode.
                    AppUtils.painterIcon(PainterResources.painterResource(2131230981, composer), null, 0L, composer, 8, 6);
                    composerImpl.end(true);
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(modifier, 12), composer);
                }
                // Closes the group opened before the flag check, on both paths.
                composerImpl.end(false);
                UiModifier menuModifier = androidx.compose.foundation.layout.a_2.r(modifier, gap);
                // A separate replaceable group holds the remembered menu handler, giving it its
                // own slot.
                composerImpl.startReplaceableGroup(-1553922003);
                StateHolder menuState = (StateHolder) state;
                Object remembered = composerImpl.rememberedValue();
                // On first composition the slot still holds the empty marker, so a StateAction
                // with code 11 is created and stored; later compositions get the same object back,
                // so the click handler stays identical.
                if (remembered == empty) {
                    remembered = new StateAction(menuState, 11);
                    composerImpl.updateRememberedValue(remembered);
                }
                ZeroArgFunction onMenuClick = (ZeroArgFunction) remembered;
                composerImpl.end(false);
                // The menu box is clickable with the remembered handler and built by the same node
                // sequence as the extra icon's box.
                UiModifier clickableModifier = androidx.compose.foundation.a_2.f(menuModifier, false, null, onMenuClick, 7);
                LayoutPolicy measurePolicy = BoxLayout.measurePolicy(alignment, false);
                int keyHash = composerImpl.compoundKeyHash;
                LocalMap localMap = composerImpl.currentLocalMap();
                UiModifier materialized = CompositionUtils.materializeModifier(composer, clickableModifier);
                ComposeConstructor constructor = ComposeNodeSetters.constructor;
                if (!(applier instanceof NodeApplier)) {
                    CompositionUtils.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                com.bumptech.glide.d_2.g0(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                com.bumptech.glide.d_2.g0(composer, localMap, ComposeNodeSetters.setLocalMap);
                ComposeKey setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash);
                }
                com.bumptech.glide.d_2.g0(composer, materialized, ComposeNodeSetters.setModifier);
                // The menu box draws the shared action vector icon; after end(true) every group
                // and node this branch opened is closed.
                AppUtils.vectorIcon(VectorIcons.actionIcon(), null, 0L, composer, 0, 6);
                composerImpl.end(true);
                return;
            }
            case 1: {
                // Same layout and steps as variant 0; only the group keys, the click action code
                // (3) and the StateAction code (13) differ.
                if ((changed & 0xb) == 2) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ImagePainter firstIcon = PainterResources.painterResource(2131231018, composer);
                float iconSize = 20;
                AppUtils.painterIcon(firstIcon, androidx.compose.foundation.layout.c_2.j(modifier, iconSize), 0L, composer, 56, 4);
                float smallGap = 2;
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(modifier, smallGap), composer);
                VideoDetails details = (VideoDetails) info;
                TextComposables.text(CommonUtils.formatStat(details.firstStat), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070);
                float gap = 3;
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(modifier, gap), composer);
                TextColors separator = TextColors.separator;
                TextComposables.text("\u00b7", null, 0L, 0L, null, separator, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        196614, 0, 131038);
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(modifier, gap), composer);
                AppUtils.painterIcon(PainterResources.painterResource(2131231012, composer),
                        androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.j(modifier, iconSize),
                        0, -1), 0L, composer, 56, 4);
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(modifier, smallGap), composer);
                TextComposables.text(CommonUtils.formatStat(details.secondStat), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070);
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(modifier, gap), composer);
                TextComposables.text("\u00b7", null, 0L, 0L, null, separator, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        196614, 0, 131038);
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(modifier, gap), composer);
                UtcDateTime date = details.date;
                OffsetDateTime dateTime;
                // As in variant 0, a null date or dateTime ends up as an empty date text.
                if (date != null && (dateTime = date.dateTime) != null) {
                    text = dateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
                } else {
                    text = null;
                }
                if (text == null) {
                    text = "";
                }
                TextComposables.text(text, scope.weight(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        null, composer, 0, 3072, 122876);
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // This key must stay paired with the end(false) after the flag check.
                composerImpl.startReplaceableGroup(4819003);
                boolean isYoutubeDownloadEnabled = RemoteConfigHelper.isYoutubeDownloadEnabled();
                NodeApplier applier = composerImpl.applier;
                if (isYoutubeDownloadEnabled) {
                    // Clickable box with the extra action icon, followed by a spacer
                    UiModifier iconModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.a_2.r(modifier, gap),
                            false, null, new DetailsClickAction((Context) context, details, 3), 7);
                    LayoutPolicy measurePolicy = BoxLayout.measurePolicy(alignment, false);
                    int keyHash = composerImpl.compoundKeyHash;
                    LocalMap localMap = composerImpl.currentLocalMap();
                    UiModifier materialized = CompositionUtils.materializeModifier(composer, iconModifier);
                    ComposeConstructor constructor = ComposeNodeSetters.constructor;
                    if (!(applier instanceof NodeApplier)) {
                        CompositionUtils.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    com.bumptech.glide.d_2.g0(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                    com.bumptech.glide.d_2.g0(composer, localMap, ComposeNodeSetters.setLocalMap);
                    ComposeKey setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                    if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    com.bumptech.glide.d_2.g0(composer, materialized, ComposeNodeSetters.setModifier);
                    // The extra icon box again holds a single icon and closes with end(true)
                    // before the trailing spacer call.
                    AppUtils.painterIcon(PainterResources.painterResource(2131230981, composer), null, 0L, composer, 8, 6);
                    composerImpl.end(true);
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(modifier, 12), composer);
                }
                composerImpl.end(false);
                UiModifier menuModifier = androidx.compose.foundation.layout.a_2.r(modifier, gap);
                composerImpl.startReplaceableGroup(4819611);
                StateHolder menuState = (StateHolder) state;
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    // Created once, on first composition, with code 13 instead of the 11 used in
                    // variant 0.
                    remembered = new StateAction(menuState, 13);
                    composerImpl.updateRememberedValue(remembered);
                }
                ZeroArgFunction onMenuClick = (ZeroArgFunction) remembered;
                composerImpl.end(false);
                UiModifier clickableModifier = androidx.compose.foundation.a_2.f(menuModifier, false, null, onMenuClick, 7);
                LayoutPolicy measurePolicy = BoxLayout.measurePolicy(alignment, false);
                int keyHash = composerImpl.compoundKeyHash;
                LocalMap localMap = composerImpl.currentLocalMap();
                UiModifier materialized = CompositionUtils.materializeModifier(composer, clickableModifier);
                ComposeConstructor constructor = ComposeNodeSetters.constructor;
                if (!(applier instanceof NodeApplier)) {
                    CompositionUtils.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                com.bumptech.glide.d_2.g0(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                com.bumptech.glide.d_2.g0(composer, localMap, ComposeNodeSetters.setLocalMap);
                ComposeKey setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash);
                }
                com.bumptech.glide.d_2.g0(composer, materialized, ComposeNodeSetters.setModifier);
                // Same menu icon as variant 0, so both stats variants end with identical menu
                // boxes.
                AppUtils.vectorIcon(VectorIcons.actionIcon(), null, 0L, composer, 0, 6);
                composerImpl.end(true);
                return;
            }
            default: {
                // Mask 3 here instead of 0xb: changed 2 may skip, while changed 1 or 3 always
                // redraws.
                if ((changed & 3) == 2) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Leading and trailing padding only when the matching slot is present
                UiModifier paddedModifier = androidx.compose.foundation.layout.a_2.v(scope.weight(1.0F, true),
                        info != null ? ItemSpacing.contentPadding : 0, context != null ? ItemSpacing.contentPadding : 0, 10);
                // The state field is the child composable, invoked inside the box with changed
                // flags 0.
                TwoArgFunction content = (TwoArgFunction) state;
                LayoutPolicy measurePolicy = BoxLayout.measurePolicy(alignment, false);
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                int keyHash = composerImpl.compoundKeyHash;
                LocalMap localMap = composerImpl.currentLocalMap();
                // The weighted, padded modifier is materialized against the current composer
                // before it is set on the node.
                UiModifier materialized = CompositionUtils.materializeModifier(composer, paddedModifier);
                ComposeConstructor constructor = ComposeNodeSetters.constructor;
                // The applier is read directly instead of through a local, but the check still
                // fails only when it is null.
                if (!(composerImpl.applier instanceof NodeApplier)) {
                    CompositionUtils.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                com.bumptech.glide.d_2.g0(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                com.bumptech.glide.d_2.g0(composer, localMap, ComposeNodeSetters.setLocalMap);
                ComposeKey setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash);
                }
                com.bumptech.glide.d_2.g0(composer, materialized, ComposeNodeSetters.setModifier);
                // The child is emitted between the node setup and end(true), so its output becomes
                // the box's content.
                content.invoke(composer, 0);
                composerImpl.end(true);
                return;
            }
        }
    }
}
