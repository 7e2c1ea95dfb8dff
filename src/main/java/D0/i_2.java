package D0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A layout node setter (R8 name of the ComposeUiNode setter function type). */
public final class i_2 {
    public final Function2<ComposeUiNode, Object, Unit> block;

    @SuppressWarnings("unchecked")
    i_2(Function2<ComposeUiNode, ?, Unit> block) {
        this.block = (Function2<ComposeUiNode, Object, Unit>) block;
    }
}
