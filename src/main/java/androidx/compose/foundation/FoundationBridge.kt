@file:JvmName("FoundationBridge")

package androidx.compose.foundation

import androidx.compose.ui.Modifier

/* Modifiers whose real functions Java cannot name (mangled), for the Java bridges. */

fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?): Modifier =
    modifier.clickable(enabled, onClickLabel) { onClick() }

fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
