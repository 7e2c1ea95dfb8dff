@file:JvmName("e_2")
@file:JvmMultifileClass

package d

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

/** R8 name of androidx.activity.compose.ComponentActivityKt: a(activity, content) = setContent(activity, null, content). */
@Suppress("UNCHECKED_CAST")
fun a(activity: ComponentActivity, content: Function2<*, *, *>) =
    activity.setContent(null, content as @Composable () -> Unit)
