package app.ui.compose2;

import net.evbeno.vimdown.ui.MainActivity;

/**
 * Index 0 draws the main screen for the activity. Any other index wraps a new index-0 instance in
 * the outer composable, the same two-level layout as CardContent.
 */
public final class ActivityContent extends K7.i_2 implements J7.e_2 {
    public final int index;
    public final MainActivity activity;

    public ActivityContent(MainActivity activity, int n) {
        super(2);
        this.index = n;
        this.activity = activity;
    }

    public final void render(T.o_2 composer, int n) {
        int index = this.index;
        MainActivity activity = this.activity;
        switch (index) {
            case 0:
                if ((n & 0xB) == 2) {
                    T.s_2 impl = (T.s_2) composer;
                    if (impl.A()) {
                        impl.P();
                        return;
                    }
                }
                // Only the changed bits of this call decide skipping; the activity itself is
                // passed unchanged.
                MainActivity.mainScreen(activity, composer, 0);
                return;
            default:
                if ((n & 0xB) == 2) {
                    T.s_2 impl = (T.s_2) composer;
                    if (impl.A()) {
                        impl.P();
                        return;
                    }
                }
                G8.b_2.a(b0.c_2.b(207191820, new ActivityContent(activity, 0), composer), composer, 6);
                return;
        }
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        w7.o_2 unit = w7.o_2.a;
        switch (this.index) {
            case 0:
                render((T.o_2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((T.o_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
