/*
 * A three-argument callback that serves several composable and text roles, chosen by kind and fed
 * by the captured objects first and second. invoke routes kinds 0, 2 and 3 to composeContent,
 * which returns a modifier. Kinds 1, 4 and 6 go to renderMenu, 7 and 8 go to renderChips, and 9
 * and every other value go to renderTopBar. Kind 5 applies a resolved typeface span to a text
 * range. The composable paths read composer slots in a fixed order, rebuilding a remembered object
 * only when its inputs changed or its slot is still empty, so the order of slot reads within each
 * group has to stay the same from one composition to the next.
 */
package app.flow;

import androidx.compose.material3.ChipColors;
import app.ui.compose3.Chips;
import app.ui.compose3.ContentSlots;
import app.ui.compose3.ItemColorDefaults;
import app.ui.compose3.ItemColors;
import app.ui.compose3.MenuRows;
import app.ui.compose3.ThemeConfig;
import app.ui.compose3.ThemeLocals;
import app.ui.compose3.TopBar;
import app.ui.compose3.TopBarConfig;
import app.ui.compose3.TopBarInts;
import app.ui.compose3.TopBarState;

import runtime.ComposeEffects;
import runtime.ComposerSlots;
import runtime.CompositionLocalKey;
import runtime.ReadableState;
import runtime.RememberedState;
import runtime.StatePolicies;
import runtime.StateValue;
import runtime.UiComposer;
import runtime.UiComposerImpl;

import app.function.FourArgFunction;
import app.function.OneArgFunction;
import app.function.ThreeArgFunction;
import app.function.TwoArgFunction;
import app.function.ZeroArgFunction;

import groups.GroupLambda;
import groups.GroupLambdas;

import app.media3.MediaFilter;

import modifier.UiModifier;

import app.ui.compose2.MenuContentLambda;
import app.ui.compose2.MenuItem;

import slots.EmptySlot;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.webkit.WebView;

import gestures.SuspendPointerInputElement;

import java.util.List;

import net.evbeno.vimdown.ui.LoginTwitterActivity;
import net.evbeno.vimdown.ui.MusicPlayerActivity;
import net.evbeno.vimdown.ui.WebViewActivity;

public final class ScreenLambda extends jvm.LambdaBase implements ThreeArgFunction {
    /**
     * kind picks the branch in every method, and first and second are cast to a different type
     * depending on the kind.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ScreenLambda(Object first, int kind, Object second) {
        super(3);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the modifier for kinds 0, 2 and 3, where kind 3 takes the default branch. Each branch
     * opens and closes its own group so that its slots stay separate from the caller's. The chain
     * argument is not read.
     */
    public final UiModifier composeContent(UiModifier chain, UiComposer composer) {
        EmptySlot empty = ComposerSlots.empty;
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    impl.startGroup(-353972293);
                    // first must be an IndicationSource and second a PrefetchContext. The returned
                    // painter is compared with the previous one, and a new DrawDelegate is created
                    // only when the painter changed or the slot is empty.
                    IndicationPainter painter = ((IndicationSource) first).obtain((app.prefetch2.PrefetchContext) second, impl);
                    boolean changed = impl.changed(painter);
                    Object cached = impl.nextSlot();
                    if (changed || cached == empty) {
                        cached = new DrawDelegate(painter);
                        impl.updateSlot(cached);
                    }
                    DrawDelegate delegate = (DrawDelegate) cached;
                    impl.endGroup(false);
                    return delegate;
                }
            case 2:
                {
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    impl.startGroup(-102778667);
                    // A coroutine scope is created from this composer only the first time, when
                    // the slot is empty. Later passes reuse the held scope.
                    Object cachedScope = impl.nextSlot();
                    if (cachedScope == empty) {
                        coroutines.TaskScope taskScope = ComposeEffects.createScope(impl);
                        RememberedState holder = new RememberedState(taskScope);
                        impl.updateSlot(holder);
                        cachedScope = holder;
                    }
                    tasks.ScopeHandle scopeHandle = ((RememberedState) cachedScope).scope;
                    Object cachedState = impl.nextSlot();
                    // This state starts as null and is shared by the dispose effect and the
                    // pointer block below. It is created once and never replaced.
                    if (cachedState == empty) {
                        cachedState = states.FlowKt.stateOf(null, StatePolicies.standard);
                        impl.updateSlot(cachedState);
                    }
                    StateValue pressState = (StateValue) cachedState;
                    // The callback in first is held through a remembered state, and the pointer
                    // block reads it through that state rather than capturing the function
                    // directly.
                    StateValue latestCallback = states.FlowKt.rememberLatest((OneArgFunction) first, impl);
                    app.prefetch2.PrefetchScope interactions = (app.prefetch2.PrefetchScope) second;
                    boolean changed = impl.changed(interactions);
                    Object cachedDispose = impl.nextSlot();
                    if (changed || cachedDispose == empty) {
                        // The dispose lambda (EffectLambda kind 12) is rebuilt only when the
                        // interactions object changes, and disposableEffect is keyed on that same
                        // object.
                        cachedDispose = new EffectLambda(pressState, 12, interactions);
                        impl.updateSlot(cachedDispose);
                    }
                    ComposeEffects.disposableEffect(interactions, (OneArgFunction) cachedDispose, impl);
                    // The single | evaluates all three checks on every pass, so none of them is
                    // skipped when an earlier check is already true. The pointer block is rebuilt
                    // when the scope, the interactions or the callback state changes.
                    boolean inputsChanged = impl.changedInstance(scopeHandle) | impl.changed(interactions) | impl.changed(latestCallback);
                    Object cachedBlock = impl.nextSlot();
                    if (inputsChanged || cachedBlock == empty) {
                        cachedBlock = new gestures.PointerInputBlock(scopeHandle, pressState, interactions, latestCallback, null);
                        impl.updateSlot(cachedBlock);
                    }
                    TwoArgFunction block = (TwoArgFunction) cachedBlock;
                    SuspendPointerInputElement element = new SuspendPointerInputElement(interactions, null, block, 6);
                    impl.endGroup(false);
                    return element;
                }
            default:
                {
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    impl.startGroup(759876635);
                    // first yields the target offset. It is wrapped once in a derived state, and
                    // that derived state is never rebuilt afterward.
                    ZeroArgFunction source = (ZeroArgFunction) first;
                    animation.SpringConfig spring = magnify.MagnifierAnimation.springSpec;
                    Object cachedTarget = impl.nextSlot();
                    if (cachedTarget == empty) {
                        cachedTarget = states.FlowKt.derived(source);
                        impl.updateSlot(cachedTarget);
                    }
                    ReadableState target = (ReadableState) cachedTarget;
                    Object cachedAnimation = impl.nextSlot();
                    // The animated value is created once, starting from the target's packed offset
                    // at that moment, with the magnifier converter and threshold. After that,
                    // later target values reach it only through the launched effect.
                    if (cachedAnimation == empty) {
                        long initial = ((geometry.PackedOffset) target.getValue()).packed;
                        geometry.PackedOffset start = new geometry.PackedOffset(initial);
                        long threshold = magnify.MagnifierAnimation.threshold;
                        geometry.PackedOffset visibilityThreshold = new geometry.PackedOffset(threshold);
                        animation.ValueConverter converter = magnify.MagnifierAnimation.converter;
                        cachedAnimation = new animation.AnimatedValue(start, converter, visibilityThreshold, 8);
                        impl.updateSlot(cachedAnimation);
                    }
                    animation.AnimatedValue animated = (animation.AnimatedValue) cachedAnimation;
                    core.UnitValue unit = core.UnitValue.INSTANCE;
                    boolean changed = impl.changedInstance(animated);
                    Object cachedEffect = impl.nextSlot();
                    if (changed || cachedEffect == empty) {
                        // The collecting continuation is rebuilt when the animated instance
                        // changes. The effect itself is keyed on the constant Unit.
                        cachedEffect = new magnify.CollectInnerContinuation(target, animated, null);
                        impl.updateSlot(cachedEffect);
                    }
                    ComposeEffects.launchedEffect(unit, (TwoArgFunction) cachedEffect, impl);
                    animation.AnimState animState = animated.state;
                    OneArgFunction content = (OneArgFunction) second;
                    boolean stateChanged = impl.changed(animState);
                    Object cachedReader = impl.nextSlot();
                    if (stateChanged || cachedReader == empty) {
                        // content (second) receives a zero-argument reader of the animation state,
                        // which is rebuilt when that state object changes. The modifier content
                        // returns becomes the result.
                        cachedReader = new base.ValueLambda(animState, 3);
                        impl.updateSlot(cachedReader);
                    }
                    UiModifier result = (UiModifier) content.invoke((ZeroArgFunction) cachedReader);
                    impl.endGroup(false);
                    return result;
                }
        }
    }

    /**
     * The third argument is an int of change flags. The modifier kinds unbox and ignore it, while
     * the render kinds pass it on to their skip checks.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        core.UnitValue unit = core.UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                {
                    UiModifier chain = (UiModifier) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    ((Number) arg3).intValue();
                    return composeContent(chain, composer);
                }
            case 1:
                renderMenu(layout.ColumnContentScope.of(arg1), UiComposer.of(arg2), ((Number) arg3).intValue());
                return unit;
            case 2:
                {
                    UiModifier chain = (UiModifier) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    ((Number) arg3).intValue();
                    return composeContent(chain, composer);
                }
            case 3:
                {
                    UiModifier chain = (UiModifier) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    ((Number) arg3).intValue();
                    return composeContent(chain, composer);
                }
            case 4:
                renderMenu(layout.ColumnContentScope.of(arg1), UiComposer.of(arg2), ((Number) arg3).intValue());
                return unit;
            case 5:
                {
                    // For kind 5, first is the Spannable and second is a four-argument resolver
                    // that returns a Typeface for a family, weight, slant and synthesis. arg2 and
                    // arg3 are the start and end of the span.
                    text.FontSpanStyle style = (text.FontSpanStyle) arg1;
                    int start = ((Number) arg2).intValue();
                    int end = ((Number) arg3).intValue();
                    Spannable spannable = (Spannable) first;
                    FourArgFunction resolver = (FourArgFunction) second;
                    font.Family family = style.fontFamily;
                    font.Weight weight = style.fontWeight;
                    // Missing style fields get fixed values before resolving: weight falls back to
                    // NORMAL, the slant value to 0 and the synthesis value to 1. For example, a
                    // style that sets only a family resolves with NORMAL weight, slant 0 and
                    // synthesis 1.
                    font.Weight resolvedWeight = weight == null ? font.Weight.NORMAL : weight;
                    font.Slant slant = style.fontStyle;
                    int slantValue = slant != null ? slant.value : 0;
                    font.Slant resolvedSlant = new font.Slant(slantValue);
                    font.Synthesis synthesis = style.fontSynthesis;
                    int synthesisValue = synthesis != null ? synthesis.value : 1;
                    Typeface typeface = (Typeface) resolver.invoke(family, resolvedWeight, resolvedSlant, new font.Synthesis(synthesisValue));
                    spannable.setSpan(new spans.TypefaceSpanCompat(typeface), start, end, 33);
                    return unit;
                }
            case 6:
                renderMenu(layout.ColumnContentScope.of(arg1), UiComposer.of(arg2), ((Number) arg3).intValue());
                return unit;
            case 7:
                renderChips(layout.FlowContentScope.of(arg1), UiComposer.of(arg2), ((Number) arg3).intValue());
                return unit;
            case 8:
                renderChips(layout.FlowContentScope.of(arg1), UiComposer.of(arg2), ((Number) arg3).intValue());
                return unit;
            case 9:
                renderTopBar(layout.RowContentScope.of(arg1), UiComposer.of(arg2), ((Number) arg3).intValue());
                return unit;
            default:
                renderTopBar(layout.RowContentScope.of(arg1), UiComposer.of(arg2), ((Number) arg3).intValue());
                return unit;
        }
    }

    /**
     * Draws menu content inside a column scope for kinds 1, 4 and 6, where kind 6 takes the
     * default branch.
     */
    public final void renderMenu(layout.ColumnContentScope columnScope, UiComposer composer, int changedFlags) {
        EmptySlot empty = ComposerSlots.empty;
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 1:
                {
                    // When the flags masked with 0x11 equal 16 and the composer reports that it is
                    // skipping, the whole body is skipped.
                    if ((changedFlags & 0x11) == 16) {
                        UiComposerImpl impl = (UiComposerImpl) composer;
                        if (impl.isSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    // A single ItemCollector is remembered for the composition. It is cleared
                    // before the builder in first refills it, so items from the previous pass are
                    // dropped before rendering with the ItemLayout in second.
                    Object cached = impl.nextSlot();
                    if (cached == empty) {
                        cached = new menu.ItemCollector();
                        impl.updateSlot(cached);
                    }
                    menu.ItemCollector collector = (menu.ItemCollector) cached;
                    OneArgFunction builder = (OneArgFunction) first;
                    menu.ItemLayout itemLayout = (menu.ItemLayout) second;
                    collector.items.clear();
                    builder.invoke(collector);
                    collector.render(itemLayout, impl, 0);
                    return;
                }
            case 4:
                if ((changedFlags & 0x11) == 16) {
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 4 hands both captured two-argument functions to ContentSlots.render.
                ContentSlots.render((TwoArgFunction) first, (TwoArgFunction) second, composer, 0);
                return;
            default:
                {
                    // If the 0xe bits of the flags are zero, they are filled from
                    // changed(columnScope): 4 if the scope changed, 2 if not. The skip test then
                    // requires the 0x5b bits to equal 18. For example, flags of 16 with an
                    // unchanged scope become 18 and skip while the composer is skipping, but flags
                    // of 0 become 2, which fails the test and draws the menu.
                    if ((((changedFlags & 0xe) == 0 ? changedFlags | (((UiComposerImpl) composer).changed(columnScope) ? 4 : 2) : changedFlags) & 0x5b) == 18) {
                        UiComposerImpl impl = (UiComposerImpl) composer;
                        if (impl.isSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Builds four fixed entries, one per MediaFilter (all, video, image, music),
                    // each pairing a label resource with an icon resource.
                    MediaFilter allFilter = MediaFilter.ALL;
                    MenuItem allItem = new MenuItem(2131886107, 2131230997, allFilter);
                    MediaFilter videoFilter = MediaFilter.VIDEO_ONLY;
                    MenuItem videoItem = new MenuItem(2131886543, 2131231017, videoFilter);
                    MediaFilter imageFilter = MediaFilter.IMAGE_ONLY;
                    MenuItem imageItem = new MenuItem(2131886278, 2131230986, imageFilter);
                    MediaFilter musicFilter = MediaFilter.MUSIC_ONLY;
                    MenuItem[] items = {allItem, videoItem, imageItem, new MenuItem(2131886460, 2131230967, musicFilter)};
                    media.FilterState filterState = (media.FilterState) first;
                    androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) second;
                    for (int index = 0; index < 4; index++) {
                        MenuItem item = items[index];
                        // Each item gets composable groups for its label, leading icon and
                        // trailing icon. The click handler, ActionLambda kind 10 over the filter
                        // state, the item and the expanded state in second, sits in its own group
                        // and is rebuilt only when the filter state or the item changes.
                        GroupLambda label = GroupLambdas.create(280387416, new MenuContentLambda(item, 0), composer);
                        UiComposerImpl impl = (UiComposerImpl) composer;
                        impl.startGroup(-108270672);
                        boolean changed = impl.changed(filterState) | impl.changed(item);
                        Object cached = impl.nextSlot();
                        if (changed || cached == empty) {
                            cached = new ActionLambda(filterState, item, expanded, 10);
                            impl.updateSlot(cached);
                        }
                        ZeroArgFunction onClick = (ZeroArgFunction) cached;
                        impl.endGroup(false);
                        GroupLambda leadingIcon = GroupLambdas.create(-1393564773, new MenuContentLambda(item, 1), impl);
                        GroupLambda trailingIcon = GroupLambdas.create(-1951548836, new app.ui.compose.ComposeLambda(filterState, 15, item), impl);
                        impl.startGroup(-1015814920);
                        ItemColors colors;
                        // Only the entry whose category matches the filter state's current
                        // category gets theme-derived colors. Every other entry uses the plain
                        // defaults.
                        if (filterState.getCategory() == item.category) {
                            impl.startGroup(1631095566);
                            ItemColors defaults = ItemColorDefaults.create(impl);
                            ThemeConfig selectedTheme = theme.ThemeTokens.selected;
                            impl.startGroup(553448910);
                            CompositionLocalKey themeKey = ThemeLocals.config;
                            // All three enabled colors are read from the same theme config color.
                            // Each one that equals the unspecified marker falls back to its own
                            // default, while the disabled colors always come from the defaults.
                            long textColor = ((ThemeConfig) impl.consume(themeKey)).color;
                            long leadingColor = ((ThemeConfig) impl.consume(themeKey)).color;
                            long trailingColor = ((ThemeConfig) impl.consume(themeKey)).color;
                            // 16L marks an unspecified color
                            if (textColor == 16L) {
                                textColor = defaults.textColor;
                            }
                            if (leadingColor == 16L) {
                                leadingColor = defaults.leadingIconColor;
                            }
                            if (trailingColor == 16L) {
                                trailingColor = defaults.trailingIconColor;
                            }
                            long disabledLeadingColor = defaults.disabledLeadingIconColor;
                            long disabledTrailingColor = defaults.disabledTrailingIconColor;
                            long disabledTextColor = defaults.disabledTextColor;
                            colors = new ItemColors(textColor, leadingColor, trailingColor, disabledTextColor, disabledLeadingColor, disabledTrailingColor);
                            impl.endGroup(false);
                        } else {
                            impl.startGroup(1631095615);
                            colors = ItemColorDefaults.create(impl);
                        }
                        // These two ends close the branch group and then the outer group. The
                        // selected branch had already closed its inner theme group, so group
                        // starts and ends balance on both paths.
                        impl.endGroup(false);
                        impl.endGroup(false);
                        MenuRows.item(label, onClick, null, leadingIcon, trailingIcon, false, colors, null, null, impl, 27654, 420);
                    }
                    return;
                }
        }
    }

    /**
     * Draws chips inside a flow scope for kind 7 and for kind 8, which takes the default branch.
     */
    public final void renderChips(layout.FlowContentScope flowScope, UiComposer composer, int changedFlags) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 7:
                if ((changedFlags & 0x51) == 16) {
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // first is a list of strings, and each one becomes a chip that shows the string.
                // The chip's click is ClickLambda kind 28, capturing the Context in second and the
                // string. An empty list draws nothing.
                for (String entry : (List<String>) first) {
                    ChipColors colors = chips.ChipStyles.defaultColors(composer);
                    Chips.chip(new ClickLambda((Context) second, 28, entry), GroupLambdas.create(-82354692, new screens.ChipLabelLambda(entry, 2), composer), null, false,
                            null, null, colors, null, null, null, composer, 100663344, 700);
                }
                return;
            default:
                {
                    if ((changedFlags & 0x51) == 16) {
                        UiComposerImpl impl = (UiComposerImpl) composer;
                        if (impl.isSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    paging.PagedItems pagedItems = (paging.PagedItems) first;
                    // Each index gets its own group, so its slots stay with that position. When
                    // peek returns null or the tag's name is null, the index still opens and
                    // closes its group but draws no chip.
                    int count = pagedItems.count();
                    for (int index = 0; index < count; index++) {
                        UiComposerImpl impl = (UiComposerImpl) composer;
                        impl.startGroup(-1407594600);
                        model.TagItem tag = (model.TagItem) pagedItems.peek(index);
                        if (tag != null) {
                            String name = tag.name;
                            if (name != null) {
                                // The label is mutable so that a long name can be replaced by its
                                // first 20 characters plus "...". For example, a 25-character name
                                // is shown as 23 characters. The click handler (ActionLambda kind
                                // 12) still receives the full name.
                                jvm.ObjectRef label = new jvm.ObjectRef();
                                label.element = name;
                                // long names are cut to 20 characters
                                if (name.length() > 20) {
                                    String shortened = ((String) label.element).substring(0, 20);
                                    label.element = shortened.concat("...");
                                }
                                ChipColors colors = chips.ChipStyles.defaultColors(impl);
                                Chips.chip(new ActionLambda(tag, (Context) second, name, 12),
                                        GroupLambdas.create(-1476867262, new labels.LabelLambda(22, label), impl), null, false,
                                        GroupLambdas.create(-66775611, new labels.LabelLambda(23, tag), impl), null, colors, null, null, null, impl,
                                        100687920, 684);
                            }
                        }
                        impl.endGroup(false);
                    }
                    return;
                }
        }
    }

    /**
     * Draws top-bar content inside a row scope for kind 9 and for every other kind that reaches
     * this method.
     */
    public final void renderTopBar(layout.RowContentScope rowScope, UiComposer composer, int changedFlags) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 9:
                if ((changedFlags & 0x51) == 16) {
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 9 draws a navigation button whose click is ClickLambda kind 29, capturing
                // the player activity in first and the PlayerController in second.
                com.bumptech.glide.c_2.g(new ClickLambda((MusicPlayerActivity) first, 29, (player.PlayerController) second), null, false, null, null,
                        screens.PlayerScreenParts.navigationIcon, composer, 196608, 30);
                return;
            default:
                {
                    if ((changedFlags & 0x51) == 16) {
                        UiComposerImpl impl = (UiComposerImpl) composer;
                        if (impl.isSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    WebViewActivity activity = (WebViewActivity) first;
                    // If the activity is an instance of the subclass excluded by this instanceof
                    // check, no bar is drawn and the method returns.
                    if (!(activity instanceof LoginTwitterActivity)) {
                        int barFlags = TopBarInts.flags;
                        float collapsedHeight = TopBar.collapsedHeight;
                        CompositionLocalKey densityKey = platform.Locals.density;
                        UiComposerImpl impl = (UiComposerImpl) composer;
                        // The collapsed height is converted to pixels with the current density.
                        // The bar state is rebuilt when that pixel value changes.
                        int heightPx = ((units.DensityScale) impl.consume(densityKey)).toPx(collapsedHeight);
                        boolean changed = impl.changedInt(heightPx);
                        Object cachedState = impl.nextSlot();
                        EmptySlot empty = ComposerSlots.empty;
                        if (changed || cachedState == empty) {
                            cachedState = new TopBarState(heightPx);
                            impl.updateSlot(cachedState);
                        }
                        TopBarState barState = (TopBarState) cachedState;
                        GroupLambda barContent = screens.TopBarParts.content;
                        kotlin.reflect.KProperty property = app.config.AppSettings.delegates[4];
                        prefs.PreferenceKey keyHolder = app.config.AppSettings.searchVideoTipShownKey;
                        // The bar is enabled until the search-video tip flag is stored as true in
                        // the preferences. The flag is read on every pass, and the config is
                        // rebuilt only when it or the behavior changes.
                        boolean enabled = !app.config.AppSettings.getPrefs().getBoolean(keyHolder.key, false);
                        BarBehavior behavior = behaviors.BarBehaviors.standard;
                        boolean configChanged = impl.changedBoolean(enabled) | impl.changed(behavior);
                        Object cachedConfig = impl.nextSlot();
                        if (configChanged || cachedConfig == empty) {
                            cachedConfig = new TopBarConfig(enabled, false, behavior);
                            impl.updateSlot(cachedConfig);
                        }
                        // The bar's content group receives the WebView in second and the activity
                        // in first through ComposeLambda kind 18.
                        TopBar.show(barState, barContent, (TopBarConfig) cachedConfig, null, false, false,
                                GroupLambdas.create(-181014349, new app.ui.compose.ComposeLambda((WebView) second, 18, activity), composer), composer, 1573424, 56);
                    }
                    return;
                }
        }
    }
}
