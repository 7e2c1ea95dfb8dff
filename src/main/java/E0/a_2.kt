package E0

import android.content.Context
import android.view.View

/**
 * AndroidComposeView under its R8 name, as a library case of a merged lambda (ActionLambda 8)
 * casts it: a view. Library internals; nothing in the app makes one.
 */
abstract class a_2(context: Context) : View(context)
