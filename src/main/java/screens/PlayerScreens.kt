package screens

import app.ui.compose2.ListSingletons

/** The player screen's bar parts: its navigation (back) icon. */
object PlayerScreenParts {
    @JvmField
    val navigationIcon = ListSingletons.buttonContent
}
