/*
 * Gives static helpers that forward to Compose and Material 3 library calls: float state, icon
 * buttons, the search icon, a saveable state holder, a composition-local provider and a lazy
 * column. Each method only adapts its arguments. Composer wrappers are unwrapped, through their
 * real field or T.s_2.unwrap, and the changed and defaults masks go through as the caller gave
 * them. No state is kept here between calls.
 */
package com.bumptech.glide;

import T.r0_2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** An R8-merged holder of Compose helpers, under the names the callers use. */
public final class c_2 {
    private c_2() {
    }

    /** mutableFloatStateOf(value). */
    public static r0_2 U(float value) {
        // Each call builds a new r0_2. Nothing is remembered here, so a caller that needs the
        // state across recompositions must remember it itself.
        return new r0_2(value);
    }

    /** Material 3 IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    public static void g(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, MutableInteractionSource interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        // The changed and defaults bit masks pass through untouched, so they must already follow
        // the library's own layout for IconButton's parameters.
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /** IconButton, for bodies that hold the composer as runtime.UiComposer. */
    public static void g(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, MutableInteractionSource interactionSource,
            Function2 content, runtime.UiComposer composer, int changed, int defaults) {
        // The overload is chosen by the static type of the composer argument. The library call is
        // the same as above, on the wrapper's real composer.
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer.real, changed, defaults);
    }

    /** A material icon getter whose receiver R8 dropped (Icons.Filled.Search). */
    public static androidx.compose.ui.graphics.vector.ImageVector G() {
        // The Filled singleton is passed as the receiver of the library's getSearch extension.
        return androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** rememberSaveableStateHolder, under the holder name the lazy layout's body uses */
    public static app.saveable.StateHolder a0(Composer composer) {
        // The changed mask given to the library is 0, and the remembered holder is wrapped anew on
        // every call.
        return new app.saveable.StateHolder(androidx.compose.runtime.saveable.SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0));
    }

    /** CompositionLocalProvider(value, content). */
    public static void b(androidx.compose.runtime.ProvidedValue value, Function2 content, Composer composer, int changed) {
        // Unlike the IconButton overloads, the composer here goes through T.s_2.unwrap before it
        // reaches the library.
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, content, T.s_2.unwrap(composer), changed);
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content). */
    public static void h(Modifier modifier, androidx.compose.foundation.lazy.LazyListState state, androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1 content, Composer composer, int changed, int defaults) {
        // The composer is unwrapped the same way as in b, and both masks are forwarded as given.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, T.s_2.unwrap(composer), changed, defaults);
    }
}
