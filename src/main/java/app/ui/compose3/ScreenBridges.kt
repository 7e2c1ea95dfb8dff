/*
 * Adapts Material 3 menu items, suggestion chips and tooltips for Java callers that pass untyped
 * Function objects, nullable arguments and colours packed into longs. Each entry point casts the
 * Function slots to composable lambdas inside wrapper lambdas and swaps each null for the Material
 * default, so callers may pass null for anything optional. ItemColors carries colours as longs
 * across the Java boundary: defaultItemColors packs the MenuDefaults colours into it, and real
 * unpacks them for DropdownMenuItem.
 */
@file:JvmName("ScreenBridges")
@file:OptIn(ExperimentalMaterial3Api::class)

// Material 3 pieces for ScreenLambda's app kinds (the downloads filter menu, the search chips, the
// web view bar's tooltip), in the shapes the Java bridges under the decompiled names call them.
package app.ui.compose3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ChipColors
import androidx.compose.material3.ChipElevation
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity

/** A menu item's colours (packed colour longs), as the filter menu builds them. */
class ItemColors(
    @JvmField val textColor: Long,
    @JvmField val leadingIconColor: Long,
    @JvmField val trailingIconColor: Long,
    @JvmField val disabledTextColor: Long,
    @JvmField val disabledLeadingIconColor: Long,
    @JvmField val disabledTrailingIconColor: Long,
) {
    /**
     * Color.value is a ULong, so toULong undoes the toLong done in defaultItemColors bit for bit,
     * and a round trip returns the same colours.
     */
    fun real() = MenuItemColors(
        Color(textColor.toULong()), Color(leadingIconColor.toULong()), Color(trailingIconColor.toULong()),
        Color(disabledTextColor.toULong()), Color(disabledLeadingIconColor.toULong()), Color(disabledTrailingIconColor.toULong()),
    )
}

/** MenuDefaults.itemColors() as packed colours. */
@Composable
fun defaultItemColors(): ItemColors {
    // Reads the theme through MenuDefaults, so it must be called during composition.
    val colors = MenuDefaults.itemColors()
    return ItemColors(
        colors.textColor.value.toLong(), colors.leadingIconColor.value.toLong(), colors.trailingIconColor.value.toLong(),
        colors.disabledTextColor.value.toLong(), colors.disabledLeadingIconColor.value.toLong(), colors.disabledTrailingIconColor.value.toLong(),
    )
}

/**
 * The casts run inside the slot lambdas, so a Function2 that is not a composable lambda fails only
 * when that slot is composed.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun menuItem(
    text: Function2<*, *, *>, onClick: Function0<*>, modifier: Modifier?, leadingIcon: Function2<*, *, *>?, trailingIcon: Function2<*, *, *>?,
    enabled: Boolean, colors: ItemColors?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?,
) {
    // A null leadingIcon or trailingIcon stays null rather than becoming an empty slot. A null
    // colors or contentPadding falls back to the MenuDefaults values.
    DropdownMenuItem(
        text = { (text as @Composable () -> Unit)() },
        onClick = { onClick.invoke() },
        modifier = modifier ?: Modifier,
        leadingIcon = leadingIcon?.let { { (it as @Composable () -> Unit)() } },
        trailingIcon = trailingIcon?.let { { (it as @Composable () -> Unit)() } },
        enabled = enabled,
        colors = colors?.real() ?: MenuDefaults.itemColors(),
        contentPadding = contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding,
        interactionSource = interactionSource,
    )
}

/**
 * Reads the theme through SuggestionChipDefaults, so it must be called during composition.
 */
@Composable
fun defaultChipColors(): ChipColors = SuggestionChipDefaults.suggestionChipColors()

@Suppress("UNCHECKED_CAST")
@Composable
fun suggestionChip(
    onClick: Function0<*>, label: Function2<*, *, *>, modifier: Modifier?, enabled: Boolean, icon: Function2<*, *, *>?, shape: Shape?,
    colors: ChipColors?, elevation: ChipElevation?, border: BorderStroke?, interactionSource: MutableInteractionSource?,
) {
    // The border default is built from enabled, so a disabled chip with no border argument gets
    // the disabled border. Shape, colours and elevation come from SuggestionChipDefaults whenever
    // they are null.
    SuggestionChip(
        onClick = { onClick.invoke() },
        label = { (label as @Composable () -> Unit)() },
        modifier = modifier ?: Modifier,
        enabled = enabled,
        icon = icon?.let { { (it as @Composable () -> Unit)() } },
        shape = shape ?: SuggestionChipDefaults.shape,
        colors = colors ?: SuggestionChipDefaults.suggestionChipColors(),
        elevation = elevation ?: SuggestionChipDefaults.suggestionChipElevation(),
        border = border ?: SuggestionChipDefaults.suggestionChipBorder(enabled),
        interactionSource = interactionSource,
    )
}

/** TooltipBox with a plain tooltip placed spacingPx from its anchor. */
@Suppress("UNCHECKED_CAST")
@Composable
fun tooltipBox(
    spacingPx: Int, tooltip: Function3<*, *, *, *>, state: TooltipState, modifier: Modifier?, focusable: Boolean, enableUserInput: Boolean,
    content: Function2<*, *, *>,
) {
    // The pixel spacing is converted with the current density. For example, 24 px at density 3.0
    // gives 8 dp as the gap between the anchor and the tooltip.
    val spacing = with(LocalDensity.current) { spacingPx.toDp() }
    // The caller's TooltipState is passed through unchanged, so the caller decides when the
    // tooltip shows.
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(spacing),
        tooltip = { unchecked<@Composable androidx.compose.material3.TooltipScope.() -> Unit>(tooltip)(this) },
        state = state,
        modifier = modifier ?: Modifier,
        focusable = focusable,
        enableUserInput = enableUserInput,
        content = { (content as @Composable () -> Unit)() },
    )
}

/** A plain cast (a cast to a function type checks its arity, and a composable lambda is a Function2 too). */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any?): T = value as T
