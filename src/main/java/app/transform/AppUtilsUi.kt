@file:JvmName("AppUtils")
@file:JvmMultifileClass

package app.transform

import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import appstate.AppContext

/** Shows the string as a short toast over whatever is on screen. */
fun showToast(resId: Int) {
    Toast.makeText(AppContext.application, resId, Toast.LENGTH_SHORT).show()
}

/** Whether every one of the permissions is granted. */
fun hasPermissions(context: Context, vararg permissions: String): Boolean =
    permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
