package net.garrovex.yjmeta.other

import android.os.SystemClock

/** Double back press to exit: [canExit] is true when called again within [INTERVAL_MS]. */
object ExitHelper {

    private const val INTERVAL_MS = 2000L

    private var lastTime = 0L

    fun canExit(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastTime != 0L && now - lastTime < INTERVAL_MS) {
            lastTime = 0L
            return true
        }
        lastTime = now
        return false
    }
}
