package E0;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** CompositionLocalsKt under its R8 name: g is LocalFocusManager (read as k0.g_2). */
public final class x0_2 {
    public static final T.n1_2 g = new T.n1_2(CompositionLocalsKt.getLocalFocusManager(), value -> new k0.g_2((FocusManager) value));

    /** LocalSoftwareKeyboardController (read as f1_2). */
    public static final T.n1_2 n = new T.n1_2(CompositionLocalsKt.getLocalSoftwareKeyboardController(), value -> new f1_2((androidx.compose.ui.platform.SoftwareKeyboardController) value));

    private x0_2() {
    }
}
