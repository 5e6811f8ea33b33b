/*
 * Crops an image to a given aspect ratio with the system crop screen. start passes its arguments
 * and a join point to PermissionsAspect through an outer bridge, together with the STORAGE
 * permissions. startOuterBody passes them to LogAspect. startBody creates the output file,
 * launches this activity with the input, output and ratio as extras, and reports the outcome, and
 * systemIntent turns those extras into the crop intent.
 */
package net.garrovex.yjmeta.ui.activity

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.provider.MediaStore
import com.hjq.base.BaseActivity
import net.garrovex.yjmeta.aop.*
import net.garrovex.yjmeta.ui.bridge.*
import org.aspectj.lang.JoinPoint
import java.io.File

/** Crops an image to a ratio through the system crop screen into a file under the app's files. */
class ImageCropActivity : MediaHostActivity() {

    override fun systemIntent(): Intent {
        // The output uri is built once and used both as EXTRA_OUTPUT and as the intent's clip
        // data, so both name the same file.
        val out = uriOf("out")
        // Reads the image from the "in" file, asks for crop mode, and takes aspectX and aspectY
        // from the "x" and "y" extras, for example 1 and 1 for a square.
        return Intent("com.android.camera.action.CROP").setDataAndType(uriOf("in"), "image/*").putExtra("crop", "true")
            .putExtra("aspectX", getInt("x")).putExtra("aspectY", getInt("y")).putExtra(MediaStore.EXTRA_OUTPUT, out)
            .also { it.clipData = ClipData.newRawUri(null, out) }
    }

    interface OnCropListener {
        fun onSucceed(file: File)
        fun onCancel()
    }

    companion object {
        @Log
        fun start(activity: BaseActivity, file: File, ratioX: Int, ratioY: Int, listener: OnCropListener) {
            val jp = JoinPoints.make(Companion::class.java, "start", this, activity, file, ratioX, ratioY, listener)
            PermissionsAspect.aroundJoinPoint(ImageCropActivityStartOuterBridge(arrayOf(this, activity, file, ratioX, ratioY, listener, jp)).linkClosureAndJoinPoint(69648), *PermissionsAspect.STORAGE)
        }

        fun startOuterBody(companion: Companion, activity: BaseActivity, file: File, ratioX: Int, ratioY: Int, listener: OnCropListener, joinPoint: JoinPoint) {
            LogAspect.aspectOf().aroundJoinPoint(ImageCropActivityStartBridge(arrayOf(companion, activity, file, ratioX, ratioY, listener, joinPoint)).linkClosureAndJoinPoint(69648))
        }

        fun startBody(companion: Companion, activity: BaseActivity, file: File, ratioX: Int, ratioY: Int, listener: OnCropListener, joinPoint: JoinPoint) {
            // A new .jpg target separate from the input file; only this file is ever handed to
            // onSucceed.
            val out = newMediaFile(activity, "crop", ".jpg")
            val intent = Intent(activity, ImageCropActivity::class.java).putExtra("in", file).putExtra("out", out).putExtra("x", ratioX).putExtra("y", ratioY)
            // onSucceed gets the output file only when the result is RESULT_OK and that file
            // exists; any other result calls onCancel.
            activity.startActivityForResult(intent) { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK && out.isFile) listener.onSucceed(out) else listener.onCancel()
            }
        }
    }
}
