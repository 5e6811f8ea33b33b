/*
 * Lets the user pick videos with the system content picker and passes their content uris to a
 * listener. start hands PermissionsAspect a bridge holding its arguments, join point and the
 * storage permissions. startOuterBody hands LogAspect a similar bridge. startBody launches this
 * screen with the limit as "max"; MediaHostActivity runs systemIntent and returns the picker's
 * result, which pickedUris cuts to the limit.
 */
package net.garrovex.yjmeta.ui.activity

import android.content.Intent
import com.hjq.base.BaseActivity
import net.garrovex.yjmeta.aop.*
import net.garrovex.yjmeta.ui.bridge.*
import org.aspectj.lang.JoinPoint

/** Picks up to the given number of videos through the system picker; reports their content uris. */
class VideoSelectActivity : MediaHostActivity() {

    /**
     * EXTRA_ALLOW_MULTIPLE is true only for a limit above 1, so a limit of 1 lets the user pick
     * just one video.
     */
    override fun systemIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("video/*").addCategory(Intent.CATEGORY_OPENABLE)
        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getInt("max") > 1)

    interface OnVideoSelectListener {
        fun onSelected(data: List<String>)
        fun onCancel()
    }

    companion object {
        @Log
        fun start(activity: BaseActivity, maxSelect: Int, listener: OnVideoSelectListener) {
            val jp = JoinPoints.make(Companion::class.java, "start", this, activity, maxSelect, listener)
            PermissionsAspect.aroundJoinPoint(VideoSelectStartOuterBridge(arrayOf(this, activity, maxSelect, listener, jp)).linkClosureAndJoinPoint(69648), *PermissionsAspect.STORAGE)
        }

        fun startOuterBody(companion: Companion, activity: BaseActivity, maxSelect: Int, listener: OnVideoSelectListener, joinPoint: JoinPoint) {
            LogAspect.aspectOf().aroundJoinPoint(VideoSelectStartBridge(arrayOf(companion, activity, maxSelect, listener, joinPoint)).linkClosureAndJoinPoint(69648))
        }

        fun startBody(companion: Companion, activity: BaseActivity, maxSelect: Int, listener: OnVideoSelectListener, joinPoint: JoinPoint) {
            activity.startActivityForResult(Intent(activity, VideoSelectActivity::class.java).putExtra("max", maxSelect)) { resultCode, data ->
                val uris = pickedUris(resultCode, data, maxSelect)
                // A non-OK result gives no uris, so cancelling and picking nothing both call
                // onCancel. Choosing 4 videos with maxSelect 2 reports the first 2 clip items.
                if (uris.isEmpty()) listener.onCancel() else listener.onSelected(uris)
            }
        }
    }
}
