/*
 * Wraps a download task with a Compose-observable selected flag that starts false, so list rows
 * can toggle selection and recompose. getSelected unboxes the state and setSelected writes it.
 */
package app.media3;

import download.DownloadInfo;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.SnapshotStateKt;

import app.ui3.ChannelUiKt;

// 选择文件的数据
    public final class SelectableTask {
        public final DownloadInfo task;
        public final MutableState selected;

        public SelectableTask(DownloadInfo task) {
            ChannelUiKt.requireParameter(task, "task");
            this.task = task;
            // With structural equality, setting the same value again does not notify observers.
            this.selected = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        }

        public final boolean getSelected() {
            return ((Boolean) this.selected.getValue()).booleanValue();
        }

        public final void setSelected(boolean z) {
            this.selected.setValue(z);
        }
    }
