package net.garrovex.yjmeta.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Tracks the live activities (registered by [init]) so that they can be finished together. */
class ActivityManager private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        private val INSTANCE_HOLDER: ActivityManager by lazy { ActivityManager() }

        @JvmStatic
        fun getInstance(): ActivityManager = INSTANCE_HOLDER
    }

    private var application: Application? = null

    /** Live activities, oldest first. */
    private val activities: MutableList<Activity> = ArrayList()

    fun init(application: Application) {
        if (this.application === application) return
        this.application?.unregisterActivityLifecycleCallbacks(this)
        this.application = application
        application.registerActivityLifecycleCallbacks(this)
    }

    fun getApplication(): Application? = application

    /** Finishes every live activity except instances of the given classes (none: all, to exit). */
    fun finishAllActivities(vararg classArray: Class<out Activity>) {
        for (activity in ArrayList(activities)) {
            if (classArray.any { it.isInstance(activity) }) continue
            if (!activity.isFinishing) {
                activity.finish()
            }
            activities.remove(activity)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.remove(activity)
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // the resumed activity is the top one
        activities.remove(activity)
        activities.add(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }
}
