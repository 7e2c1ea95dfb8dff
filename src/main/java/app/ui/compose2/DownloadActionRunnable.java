/*
 * Zero-argument action with three branches selected by $variant. Variants 0 and 1 store $action as
 * the new index in a MutableIntState, then launch a PageScrollLambda or a TabScrollLambda for the
 * PagerState in the given scope. Variant 2, built by the second constructor, gathers the selected
 * tasks of a TaskListViewModel and deletes, pauses or resumes them according to $action. invoke
 * only runs perform and returns Unit.
 */
package app.ui.compose2;

import android.content.Context;

import app.collections.ArrayUtils;
import kotlinx.coroutines.CoroutineScope;
import app.function.ZeroArgFunction;
import lambdas.LambdaBase;
import androidx.compose.foundation.pager.PagerState;
import download.DownloadInfo;
import download.DownloadStatus;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.ui.ActivityNames;
import androidx.compose.runtime.MutableIntState;
import app.media3.SelectableTask;
import app.media3.TaskListViewModel;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class DownloadActionRunnable extends LambdaBase implements ZeroArgFunction {
    /**
     * Selects the branch of perform. The first constructor takes it from its caller, where only 0
     * or 1 fit the field types it stores; the second constructor fixes it at 2.
     */
    public final int $variant;
    public final int $action;
    /**
     * $context, $popupActionListener and $item hold different types per variant. Variants 0 and 1
     * store a CoroutineScope, a MutableIntState and a PagerState, and variant 2 stores a
     * TaskListViewModel, a Context and a ZeroArgFunction callback.
     */
    public final Object $context;
    public final Object $popupActionListener;
    public final Object $item;

    public DownloadActionRunnable(int i, CoroutineScope scope, MutableIntState tabState, PagerState listState, int variant) {
        super(0);
        this.$variant = variant;
        this.$action = i;
        this.$context = scope;
        this.$popupActionListener = tabState;
        this.$item = listState;
    }

    public final void perform() {
        switch (this.$variant) {
            case 0:
                ((MutableIntState) this.$popupActionListener).setIntValue(this.$action);
                ActivityNames.launch((CoroutineScope) this.$context, null, null, new PageScrollLambda((PagerState) this.$item, this.$action, null), 3);
                break;
            case 1:
                ((MutableIntState) this.$popupActionListener).setIntValue(this.$action);
                ActivityNames.launch((CoroutineScope) this.$context, null, null, new TabScrollLambda((PagerState) this.$item, this.$action, null), 3);
                break;
            default:
                TaskListViewModel taskList = (TaskListViewModel) this.$context;
                SnapshotStateList items = taskList.items;
                // Collects the selected tasks in list order. With none selected the list stays
                // empty, deleteSelected gets an empty list, and pause or resume touch nothing.
                ArrayList arrayList = new ArrayList();
                ListIterator listIterator = items.listIterator();
                while (true) {
                    ListIterator iterator = listIterator;
                    Object selected = null;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object next = iterator.next();
                    if (((SelectableTask) next).getSelected()) {
                        selected = next;
                    }
                    if (selected != null) {
                        arrayList.add(next);
                    }
                }
                int action = this.$action;
                ZeroArgFunction callback = (ZeroArgFunction) this.$item;
                Object context = this.$popupActionListener;
                // For action 0 the callback is handed to deleteSelected and is not invoked here.
                if (action == 0) {
                    ActivityNames.deleteSelected((Context) context, arrayList, callback);
                } else {
                    if (action == 1) {
                        // Pauses only the selected downloads that are still active.
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            DownloadInfo task = ((SelectableTask) it.next()).task;
                            if (ArrayUtils.contains(task.getStatus(), new DownloadStatus[]{DownloadStatus.ADDED, DownloadStatus.QUEUED, DownloadStatus.DOWNLOADING, DownloadStatus.CONNECTING})) {
                                task.downloader.pause(task);
                            }
                        }
                    } else if (action == 2) {
                        Iterator it2 = arrayList.iterator();
                        // Resume is called on every selected task, whatever its status.
                        while (it2.hasNext()) {
                            ((SelectableTask) it2.next()).task.resume();
                        }
                    }
                    // Runs after pause or resume, and also for any action other than 0, 1 or 2,
                    // where nothing else happens first.
                    callback.invoke();
                }
                break;
        }
    }

    @Override
    public final Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public DownloadActionRunnable(TaskListViewModel taskList, int i, Context context, ZeroArgFunction callback) {
        super(0);
        this.$variant = 2;
        this.$context = taskList;
        this.$action = i;
        this.$popupActionListener = context;
        this.$item = callback;
    }
}
