package net.garrovex.yjmeta.ui.activity

import android.content.Intent
import app.binding.SplashActivityBinding
import app.date.TokenStore
import app.ui.dialog.UserAgreementDialog
import com.hjq.base.BaseDialog
import net.garrovex.yjmeta.app.AppViewBindingActivity
import net.garrovex.yjmeta.ui.home.HomeActivity
import net.garrovex.yjmeta.ui.login.LoginActivity

/**
 * Launcher screen. On the first start it asks for the user agreement: cancel leaves the app,
 * confirm records the answer. Then it opens the home screen when a token is stored, else login.
 * A yjmeta:// link it was opened with goes to the home screen as its "push" (SchemaRouter opens it).
 */
class SplashActivity : AppViewBindingActivity<SplashActivityBinding>() {

    override fun initView() {
    }

    override fun initData() {
        if (TokenStore.INSTANCE.getUserAgreementDialogStatus()) {
            startNext()
            return
        }
        UserAgreementDialog.Builder(this)
            .setListener(object : UserAgreementDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    TokenStore.INSTANCE.setUserAgreementDialogStatus(true)
                    startNext()
                }

                override fun onCancel(dialog: BaseDialog?) {
                    finish()
                }
            })
            .show()
    }

    private fun startNext() {
        if (TokenStore.INSTANCE.getToken().isNullOrEmpty()) {
            LoginActivity.start(this)
        } else if (intent.data != null) {
            startActivity(Intent(this, HomeActivity::class.java).putExtra("push", intent.dataString))
        } else {
            // The cast reads `Companion` as the Java class's static field, not its nested class of that name.
            (HomeActivity.Companion as HomeActivity.Companion).start(this)
        }
        finish()
    }
}
