package E0;

import androidx.compose.ui.platform.CompositionLocalsKt;

/** CompositionLocalsKt under its R8 name. */
public final class x0_2 {
    /** LocalSoftwareKeyboardController (read as f1_2). */
    public static final T.n1_2 n = new T.n1_2(CompositionLocalsKt.getLocalSoftwareKeyboardController(), value -> new f1_2((androidx.compose.ui.platform.SoftwareKeyboardController) value));

    private x0_2() {
    }
}
