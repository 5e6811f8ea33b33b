/*
 * Lets the signed-in user change their nickname. The screen is filled from the stored user info in
 * TokenStore. A save click checks the nickname and hands it to the view model. The activity
 * watches the view model's loading and saveComplete streams to show a progress indicator and then
 * a dialog whose confirm closes the screen.
 */
package net.garrovex.yjmeta.ui.mine.edit

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.hjq.base.BaseDialog
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.aop.Log as LogMethod
import net.garrovex.yjmeta.aop.SingleClick
import net.garrovex.yjmeta.app.AppViewBindingActivity
import app.binding.EditDataActivityBinding
import net.garrovex.yjmeta.ui.dialog.MessageDialog
import app.date.ImageLoader
import app.date.TokenStore
import app.ui.mine.edit.EditDataTask
import app.ui.mine.edit.EditDataViewModel as EditDataVM
import net.garrovex.yjmeta.aop.JoinPoints
import net.garrovex.yjmeta.aop.LogAspect
import org.aspectj.lang.JoinPoint

class EditDataActivity : AppViewBindingActivity<EditDataActivityBinding>() {
    private val viewModel: EditDataVM by viewModels()

    /**
     * Each loading value maps straight onto the shared show or hide loading calls.
     */
    private fun handleLoadingState(isLoading: Boolean) {
        if (isLoading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    /**
     * Called on each saveComplete emission; confirming the dialog finishes this activity.
     */
    private fun showSaveSuccess(success: Boolean) {
        MessageDialog.Builder(this)
            .setMessage(R.string.common_save_success)
            .setTitle(null)
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    finish()
                }
            }).show()
    }

    override fun initView() {

    }

    override fun initListener() {
        // 订阅ViewModel事件
        viewModel.loading.observe(this) { isLoading ->
            handleLoadingState(isLoading)
        }

        viewModel.saveComplete.observe(this) { success ->
            showSaveSuccess(success)
        }

        setOnClickListener(R.id.btn_save)
    }

    override fun initData() {
        // With no stored user, both fields keep their layout defaults; a null nickname or avatar
        // becomes an empty string.
        TokenStore.INSTANCE.getUserInfo()?.let { user ->
            binding.etNickname.setText(user.nickname ?: "")
            ImageLoader.load(binding.ivEditDataAvatar, user.avatar ?: "")
        }
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.btn_save -> {
                // isBlank rejects empty and whitespace-only input such as "  ", but the text
                // passed to onSaveClick is not trimmed.
                if (binding.etNickname.text.toString().isBlank()) {
                    toast(R.string.edit_data_edit_nickname_input_hint)
                    return
                }
                viewModel.onSaveClick(binding.etNickname.text.toString())
            }
        }
    }

    companion object {
        @LogMethod
        fun start(context: Context) {
            // Builds a join point for this call and passes it, with the companion and context, to
            // EditDataTask for the log aspect's around advice to run.
            val jp = JoinPoints.make(Companion::class.java, "start", this, context)
            LogAspect.aspectOf().aroundJoinPoint(EditDataTask(arrayOf<Any?>(this, context, jp)).linkClosureAndJoinPoint(69648))
        }

        /** The start body the closure EditDataTask runs. */
        fun startEditDataActivity(companion: Companion, context: Context, joinPoint: JoinPoint) {
            // The intent carries no extras, since the screen reads its data from TokenStore in
            // initData.
            context.startActivity(Intent(context, EditDataActivity::class.java))
        }
    }
}
