/*
 * Three nested Compose layers that render a string list. Kind 2 applies ThemeKt.theme around a
 * kind 1 instance, kind 1 calls Q.g2_2.a with a kind 0 instance as its last lambda argument, and
 * kind 0 passes the items and the selection's f field to w7.c_2.A. Invoking kind 2 therefore
 * builds the whole stack in the order 2, 1, 0.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ui.theme.ThemeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StringListContent extends Lambda implements Function2 {

    public final int kind;

    public final String[] items;

    /**
     * Only its f field is read, at the innermost layer.
     */
    public final K7.t_2 selection;

    public StringListContent(String[] strArr, K7.t_2 selection, int i) {
        super(2);
        this.kind = i;
        this.items = strArr;
        this.selection = selection;
    }

    public final void render(Composer composer, int i) {
        switch (this.kind) {
            case 0:
                // Skips when the flags masked with 11 equal 2, meaning bit 1 set and bits 0 and 3
                // clear, and the composer reports it is skipping; flags 2 may skip, 3 always
                // renders.
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }

                String[] strArr = this.items;
                w7.c_2.A(strArr, this.selection.f, composer, 8);
                return;
            case 1:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }

                // Only the last lambda argument is supplied here; the other slots take the null
                // and zero values shown.
                Q.g2_2.a(null, null, 0L, 0L, 0.0f, 0.0f, null, b0.c_2.b(1381086003, new StringListContent(this.items, this.selection, 0), composer), composer, 12582912, 127);
                return;
            default:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Each layer creates the next one afresh with the same items and selection,
                // wrapped by b0.c_2.b under a fixed key.
                ThemeKt.theme(b0.c_2.b(989898542, new StringListContent(this.items, this.selection, 1), composer), composer, 6);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                render((Composer) obj, ((java.lang.Number) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                render((Composer) obj, ((java.lang.Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) obj, ((java.lang.Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
