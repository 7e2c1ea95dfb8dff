/*
 * Defers a composable call whose arguments were captured at construction, so the composition can
 * run it again later. caseIndex 0 and 1 call ActivityNames.TaskOptions with a column scope, the
 * flag, a change callback and a TaskListViewModel. caseIndex 2 is set only by the second
 * constructor and calls androidx.compose.material3.internal.a_2.d with a ComponentState, a
 * Modifier and a content lambda. The three Object fields hold different types depending on the
 * case, and renderContent casts them back to match.
 */
package app.ui.compose2;

import app.compose.layout.ColumnContentScope;
import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;
import app.compose.ui.Modifier;
import app.function.OneArgFunction;
import app.function.TwoArgFunction;
import app.lambda.LambdaBase;
import app.media3.TaskListViewModel;
import app.screens.ActivityNames;
import app.ui.compose3.ComponentState;
import app.ui3.Unit;

public final class ComposeWrapperLambda extends LambdaBase implements TwoArgFunction {
    public final int caseIndex;
    /**
     * Holds the ColumnContentScope for cases 0 and 1 and the ComponentState for case 2; second and
     * third change type between cases in the same way.
     */
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    /**
     * Changed flags captured from the original call; secondInt carries its defaults mask
     * unchanged.
     */
    public final int firstInt;
    public final int secondInt;

    /**
     * caseIndex is taken as given. Any value other than 0 or 1 sends renderContent to the default
     * branch, which casts scope to ComponentState and fails unless the object is one.
     */
    public ComposeWrapperLambda(ColumnContentScope scope, boolean bl, OneArgFunction function, TaskListViewModel taskListViewModel, int n, int n2, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.first = scope;
        this.flag = bl;
        this.second = function;
        this.third = taskListViewModel;
        this.firstInt = n;
        this.secondInt = n2;
    }

    public final void renderContent(Composer composer, int changed) {
        int caseIndex = this.caseIndex;
        int firstInt = this.firstInt;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            case 0: {
                ColumnContentScope scope = (ColumnContentScope) first;
                OneArgFunction onChange = (OneArgFunction) second;
                TaskListViewModel taskListViewModel = (TaskListViewModel) third;
                // The low bit is forced on before ChangedFlags.update; for example, firstInt 6
                // becomes 7.
                int flags = ChangedFlags.update(firstInt | 1);
                int defaults = this.secondInt;
                ActivityNames.TaskOptions(scope, this.flag, onChange, taskListViewModel, composer, flags, defaults);
                return;
            }
            case 1: {
                ColumnContentScope scope = (ColumnContentScope) first;
                OneArgFunction onChange = (OneArgFunction) second;
                TaskListViewModel taskListViewModel = (TaskListViewModel) third;
                int flags = ChangedFlags.update(firstInt | 1);
                int defaults = this.secondInt;
                ActivityNames.TaskOptions(scope, this.flag, onChange, taskListViewModel, composer, flags, defaults);
                return;
            }
            default: {
                ComponentState componentState = (ComponentState) first;
                Modifier modifier = (Modifier) second;
                TwoArgFunction content = (TwoArgFunction) third;
                // The same low-bit rule applies here: firstInt 4 is passed on as 5.
                int flags = ChangedFlags.update(firstInt | 1);
                androidx.compose.material3.internal.a_2.d(this.flag, componentState, modifier, content, composer, flags, this.secondInt);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                this.renderContent((Composer) object, ((Number) object2).intValue());
                return unit;
            case 1:
                this.renderContent((Composer) object, ((Number) object2).intValue());
                return unit;
            default:
                this.renderContent((Composer) object, ((Number) object2).intValue());
                return unit;
        }
    }

    /**
     * Builds the case-2 form. caseIndex is fixed at 2, so this instance always takes the default
     * branch in both renderContent and invoke.
     */
    public ComposeWrapperLambda(boolean bl, ComponentState componentState, Modifier modifier, TwoArgFunction twoArgFunction, int n, int n2) {
        super(2);
        this.caseIndex = 2;
        this.flag = bl;
        this.first = componentState;
        this.second = modifier;
        this.third = twoArgFunction;
        this.firstInt = n;
        this.secondInt = n2;
    }
}
