package D0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** The layout node constructor (R8 name of its function type). */
public final class j_2 {
    public final Function0<ComposeUiNode> factory;

    j_2(Function0<ComposeUiNode> factory) {
        this.factory = factory;
    }
}
