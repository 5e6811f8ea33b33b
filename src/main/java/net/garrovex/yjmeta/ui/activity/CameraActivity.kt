/*
 * Captures a photo or video with the system camera. start passes its arguments and a join point to
 * PermissionsAspect through an outer bridge, together with the CAMERA permission. startOuterBody
 * passes them on to LogAspect through an inner bridge. startBody creates the target file, launches
 * this activity and reports the result to the listener, and systemIntent builds the capture intent
 * from the "file" and "video" extras.
 */
package net.garrovex.yjmeta.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import com.hjq.base.BaseActivity
import net.garrovex.yjmeta.aop.*
import net.garrovex.yjmeta.ui.bridge.*
import org.aspectj.lang.JoinPoint
import java.io.File

/** Takes a photo or a video through the system camera into a file under the app's files. */
class CameraActivity : MediaHostActivity() {

    /**
     * If "video" is true the intent is ACTION_VIDEO_CAPTURE, otherwise ACTION_IMAGE_CAPTURE;
     * EXTRA_OUTPUT points the camera at the file startBody made.
     */
    override fun systemIntent() = Intent(if (getBoolean("video")) MediaStore.ACTION_VIDEO_CAPTURE else MediaStore.ACTION_IMAGE_CAPTURE)
        .putExtra(MediaStore.EXTRA_OUTPUT, uriOf("file"))

    interface OnCameraListener {
        fun onSelected(file: File)
        fun onCancel()
    }

    companion object {
        @Log
        fun start(activity: BaseActivity, video: Boolean, listener: OnCameraListener) {
            val jp = JoinPoints.make(Companion::class.java, "start", this, activity, video, listener)
            PermissionsAspect.aroundJoinPoint(CameraActivityStartOuterBridge(arrayOf(this, activity, video, listener, jp)).linkClosureAndJoinPoint(69648), Manifest.permission.CAMERA)
        }

        fun startOuterBody(companion: Companion, activity: BaseActivity, video: Boolean, listener: OnCameraListener, joinPoint: JoinPoint) {
            LogAspect.aspectOf().aroundJoinPoint(CameraActivityStartBridge(arrayOf(companion, activity, video, listener, joinPoint)).linkClosureAndJoinPoint(69648))
        }

        fun startBody(companion: Companion, activity: BaseActivity, video: Boolean, listener: OnCameraListener, joinPoint: JoinPoint) {
            // The suffix follows the mode: .mp4 for video, .jpg for a photo.
            val file = newMediaFile(activity, "camera", if (video) ".mp4" else ".jpg")
            val intent = Intent(activity, CameraActivity::class.java).putExtra("file", file).putExtra("video", video)
            // onSelected needs both RESULT_OK and an existing file, so an OK result with no file
            // written still ends in onCancel.
            activity.startActivityForResult(intent) { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK && file.isFile) listener.onSelected(file) else listener.onCancel()
            }
        }
    }
}
