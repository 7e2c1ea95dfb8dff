package app.ui.render;

import androidx.compose.runtime.Composer;
import app.transform.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.evbeno.vimdown.R;

/**
 * An R8-merged composable lambda (kind, captured), as ComposeContentLambda(21, row scope) draws it
 * (that class is not built yet): the hot searches' title, then a spacer weighted in the row it is
 * given (A.x0_2).
 */
public final class F_2 implements Function2<Object, Object, Object> {
    private final int kind;
    private final Object captured;

    public F_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppUtils.SearchSectionTitle(R.string.search_hot, f0.r_2.real(((A.x0_2) captured).b(1.0f, true)), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
