/*
 * Passes every argument of a_2.a straight through, in the same order, to Glide's GlideImage
 * composable. That includes the composer and the changed, changed1 and defaults bit masks of the
 * Compose calling convention, so a caller's defaults mask still picks GlideImage's own defaults
 * for any parameter it leaves out.
 */
package x3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import com.bumptech.glide.integration.compose.GlideImageKt;
import com.bumptech.glide.integration.compose.Placeholder;
import com.bumptech.glide.integration.compose.Transition;

import kotlin.jvm.functions.Function1;

/** R8 name of Glide's GlideImageKt: a = GlideImage. */
public final class a_2 {
    private a_2() {
    }

    public static void a(Object model, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha,
            ColorFilter colorFilter, Placeholder loading, Placeholder failure, Transition.Factory transition, Function1 requestBuilderTransform,
            Composer composer, int changed, int changed1, int defaults) {
        GlideImageKt.GlideImage(model, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, loading, failure, transition,
                requestBuilderTransform, composer, changed, changed1, defaults);
    }
}
