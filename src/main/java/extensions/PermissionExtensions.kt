package extensions

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Whether this app holds the runtime [permission]. */
fun Context.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/** Whether the user allowed this app usage access (the get_usage_stats app op). */
fun Context.hasUsageAccess(): Boolean {
    val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    return appOps.checkOpNoThrow("android:get_usage_stats", Process.myUid(), packageName) ==
        AppOpsManager.MODE_ALLOWED
}

/** Asks the system for one runtime [permission]; the answer comes to onRequestPermissionsResult. */
fun Activity.requestPermissions(permission: String, requestCode: Int) =
    ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)

/** Shows [fragment] in the container [containerId] in place of what it showed. */
fun FragmentActivity.replaceFragment(containerId: Int, fragment: Fragment) {
    supportFragmentManager.beginTransaction()
        .replace(containerId, fragment)
        .commit()
}
