package net.garrovex.yjmeta.ui.activity

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.hjq.base.BaseActivity
import java.io.File

/** Host of one system screen (camera, picker, crop): starts [systemIntent] and finishes with its result. */
abstract class MediaHostActivity : BaseActivity() {

    override fun getLayoutId() = 0

    override fun initView() {}

    override fun initData() {
        startActivityForResult(systemIntent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) { resultCode, data ->
            setResult(resultCode, data)
            finish()
        }
    }

    protected abstract fun systemIntent(): Intent

    protected fun uriOf(key: String): Uri = FileProvider.getUriForFile(this, "$packageName.provider", getSerializable<File>(key)!!)
}

/** The picked content uris of a picker result, at most [max]. */
internal fun pickedUris(resultCode: Int, data: Intent?, max: Int): List<String> {
    if (resultCode != BaseActivity.RESULT_OK) return listOf()
    val clip = data?.clipData ?: return listOfNotNull(data?.data?.toString())
    return (0 until minOf(clip.itemCount, max)).map { clip.getItemAt(it).uri.toString() }
}

internal fun newMediaFile(activity: BaseActivity, dir: String, suffix: String) =
    File(activity.filesDir, dir).apply { mkdirs() }.let { File(it, "${System.currentTimeMillis()}$suffix") }
