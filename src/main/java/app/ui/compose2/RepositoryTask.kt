/*
 * Hides the Material3 sheet, suspending until its hide animation ends.
 */
package app.ui.compose2

import androidx.compose.material3.SheetState as a2_2

internal suspend fun RepositoryTask(loader: a2_2) {
    loader.hide()
}
