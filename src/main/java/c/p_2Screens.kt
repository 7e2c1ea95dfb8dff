@file:JvmName("p_2")
@file:JvmMultifileClass

package c

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge

/** R8 name of androidx.activity.EdgeToEdge: a(activity, statusBarStyle, navigationBarStyle) = enableEdgeToEdge. */
fun a(activity: ComponentActivity, statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle) =
    activity.enableEdgeToEdge(statusBarStyle, navigationBarStyle)
