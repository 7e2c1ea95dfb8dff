/*
 * Turns a tab choice into a zero-argument callback for MainActivity, with the tag given at
 * construction picking the index passed to selectTab. invoke calls run for every tag and returns
 * Unit. run sends tags 0, 1 and 2 to the same index and any other tag, including negative ones, to
 * index 3.
 */
package app.ui.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.evbeno.vimdown.ui.MainActivity;

public final class TabSelectAction extends Lambda implements Function0 {
    public final int tag;
    /**
     * The activity is held strongly for as long as this callback lives, so a callback kept past
     * the activity keeps it reachable.
     */
    public final MainActivity activity;

    public TabSelectAction(MainActivity mainActivity, int i) {
        super(0);
        this.tag = i;
        this.activity = mainActivity;
    }

    public final void run() {
        int tag = this.tag;
        MainActivity activity = this.activity;
        // the static read only makes sure MainActivity is initialized
        switch (tag) {
            case 0: {
                int defaultTab = MainActivity.DEFAULT_TAB_INDEX;
                activity.selectTab(0);
                return;
            }
            case 1: {
                int defaultTab = MainActivity.DEFAULT_TAB_INDEX;
                activity.selectTab(1);
                return;
            }
            case 2: {
                int defaultTab = MainActivity.DEFAULT_TAB_INDEX;
                activity.selectTab(2);
                return;
            }
            default: {
                int defaultTab = MainActivity.DEFAULT_TAB_INDEX;
                activity.selectTab(3);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every case calls run the same way; the tag-to-index mapping lives only in run.
        switch (this.tag) {
            case 0: {
                this.run();
                return unit;
            }
            case 1: {
                this.run();
                return unit;
            }
            case 2: {
                this.run();
                return unit;
            }
            default: {
                this.run();
                return unit;
            }
        }
    }
}
