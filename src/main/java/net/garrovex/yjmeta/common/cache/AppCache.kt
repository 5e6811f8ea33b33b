package net.garrovex.yjmeta.common.cache

import com.bumptech.glide.Glide
import net.garrovex.yjmeta.manager.ActivityManager

/** What the app holds while it runs; [clear] releases images held in memory and finishes every activity. */
class AppCache private constructor() {

    companion object {
        private val INSTANCE_HOLDER: AppCache by lazy { AppCache() }

        @JvmStatic
        fun getInstance(): AppCache = INSTANCE_HOLDER
    }

    fun clear() {
        val manager = ActivityManager.getInstance()
        manager.getApplication()?.let { Glide.get(it).clearMemory() }
        manager.finishAllActivities()
    }
}
