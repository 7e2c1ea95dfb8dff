/*
 * Forwards a flow-row call to Compose's FlowLayoutKt.FlowRow, converting only the modifier and the
 * composer and passing every other argument, including the changed and defaults bit masks, through
 * as given.
 */
package A;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/** FlowLayoutKt under its R8 name: a is FlowRow (the default mask as the library takes it). */
public final class S_2 {
    private S_2() {
    }

    public static void a(androidx.compose.ui.Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement,
            int maxItemsInEachRow, int maxLines, FlowRowOverflow overflow, Function3 content, Composer composer, int changed, int defaults) {
        // The arguments follow FlowRow's own order, so swapping maxItemsInEachRow and maxLines,
        // both ints, would still compile but change the layout.
        FlowLayoutKt.FlowRow(f0.r_2.real(modifier), horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content,
                T.s_2.unwrap(composer), changed, defaults);
    }
}
