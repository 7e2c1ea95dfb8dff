/*
 * Adapts Material 3's ModalBottomSheet for callers that pass colours as packed Long bits, lengths
 * as dp floats and objects that may be null. Java finds the function on the class ModalSheetKt, as
 * the JvmName annotation sets. Each null object falls back to the library's default, and each
 * packed value is turned back into a Color or Dp before the call. The dismiss callback, drag
 * handle and content are wrapped in fresh lambdas, so their Any? results are dropped and the
 * library gets the Unit-returning shapes it expects.
 */
@file:JvmName("ModalSheetKt")

package app.material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Material 3 ModalBottomSheet for Java callers: colours as packed longs, lengths as floats of dp,
 * then (Composer, changed, changed1, default); a null argument or a default bit takes the default.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalSheet(
    onDismissRequest: () -> Any?,
    modifier: Modifier? = Modifier,
    sheetState: SheetState? = null,
    sheetMaxWidth: Float = BottomSheetDefaults.SheetMaxWidth.value,
    shape: Shape? = null,
    containerColor: Long = BottomSheetDefaults.ContainerColor.value.toLong(),
    contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
    tonalElevation: Float = 0f,
    scrimColor: Long = BottomSheetDefaults.ScrimColor.value.toLong(),
    dragHandle: (@Composable () -> Any?)? = null,
    contentWindowInsets: (@Composable () -> WindowInsets)? = null,
    properties: ModalBottomSheetProperties? = null,
    content: @Composable ColumnScope.() -> Any?,
) {
    // Color is rebuilt with toULong because its constructor takes the packed ULong, and the Long
    // holds the same 64 bits, so a value from Color.value.toLong() round-trips unchanged.
    // Dp(sheetMaxWidth) turns 640f into 640.dp. A null sheetState creates a remembered state here,
    // and a null dragHandle shows BottomSheetDefaults.DragHandle.
    ModalBottomSheet(
        onDismissRequest = { onDismissRequest() },
        modifier = modifier ?: Modifier,
        sheetState = sheetState ?: rememberModalBottomSheetState(),
        sheetMaxWidth = Dp(sheetMaxWidth),
        shape = shape ?: BottomSheetDefaults.ExpandedShape,
        containerColor = Color(containerColor.toULong()),
        contentColor = Color(contentColor.toULong()),
        tonalElevation = Dp(tonalElevation),
        scrimColor = Color(scrimColor.toULong()),
        dragHandle = if (dragHandle != null) ({ dragHandle() }) else ({ BottomSheetDefaults.DragHandle() }),
        contentWindowInsets = contentWindowInsets ?: { BottomSheetDefaults.windowInsets },
        properties = properties ?: ModalBottomSheetDefaults.properties,
    ) { content() }
}
