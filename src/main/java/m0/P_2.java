package m0;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** R8 name of RectangleShapeKt: a = RectangleShape. */
public final class P_2 {
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    private P_2() {
    }
}
