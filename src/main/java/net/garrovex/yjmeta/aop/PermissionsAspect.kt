/*
 * Runs an advised join point only once its first argument, which must be a ComponentActivity,
 * holds every listed permission. If the permissions are already granted it proceeds at once.
 * Otherwise it registers a one-shot request launcher and proceeds from the callback only if the
 * permissions are granted by then. If they are denied, the join point never runs.
 */
package net.garrovex.yjmeta.aop

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import org.aspectj.lang.ProceedingJoinPoint

/** The outer advice of the media starts: proceeds once the activity holds the permissions. */
object PermissionsAspect {

    /**
     * On API 33 and above the array is empty, so all() is true and granted() passes straight away.
     */
    val STORAGE = if (Build.VERSION.SDK_INT < 33) arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE) else arrayOf()

    fun aroundJoinPoint(joinPoint: ProceedingJoinPoint, vararg permissions: String) {
        val activity = joinPoint.args[0] as ComponentActivity
        val granted = { permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED } }
        if (granted()) {
            joinPoint.proceed()
            return
        }
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        // The launcher unregisters itself when the result arrives, so each request uses its
        // registration only once. lateinit lets the callback refer to the launcher it belongs to.
        launcher = activity.activityResultRegistry.register("permissions", ActivityResultContracts.RequestMultiplePermissions()) {
            launcher.unregister()
            if (granted()) joinPoint.proceed()
        }
        launcher.launch(arrayOf(*permissions))
    }
}
