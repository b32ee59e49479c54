/*
 * Shows a splash screen for a fixed delay and then checks whether privacy consent was saved. If it
 * was, the screen routes straight on; if not, it shows a consent dialog that cannot be cancelled.
 * Agreeing saves the flag, initializes analytics, starts OneToOneManager.obtain and navigates on.
 * Disagreeing reports the refusal, finishes the activity and moves the task to the background.
 * Navigation picks the main screen or the identity guide from the onboarding flag and clears the
 * back stack. The dialog reference is kept only so that onDestroy can dismiss it.
 */
package com.aldaro.rsshajal.ui.splash

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.aldaro.rsshajal.R
import com.aldaro.rsshajal.analytics.AnalyticsHelper
import com.aldaro.rsshajal.base.BaseActivity
import com.aldaro.rsshajal.config.AgreementConfig
import com.aldaro.rsshajal.data.OneToOneManager
import com.aldaro.rsshajal.databinding.ActivitySplashBinding
import com.aldaro.rsshajal.databinding.DialogPrivacyConsentBinding
import com.aldaro.rsshajal.ui.guide.GuideIdentityActivity
import com.aldaro.rsshajal.ui.main.MainActivity
import com.aldaro.rsshajal.ui.webview.WebViewActivity
import com.aldaro.rsshajal.util.Prefs
import com.aldaro.rsshajal.util.StatusBarUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** APP 启动页：阅读并同意用户协议/隐私政策后才执行 SDK 初始化。 */
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    override val edgeToEdgeEnabled: Boolean = false
    private var consentDialog: Dialog? = null
    companion object {
        /**
         * Wait in milliseconds before the consent check, applied on every launch whether or not
         * consent was given.
         */
        private const val SPLASH_DELAY_MILLIS = 1600L
    }

    override fun createBinding(inflater: LayoutInflater) = ActivitySplashBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.set(this, ContextCompat.getColor(this, R.color.bg_splash), false)
        // Tied to this activity, so leaving or recreating it during the delay drops the wait.
        lifecycleScope.launch {
            delay(SPLASH_DELAY_MILLIS)
            // The check runs only after the full delay, so the dialog never appears before the
            // splash has shown for 1600 ms.
            if (Prefs.getBoolean(this@SplashActivity, Prefs.KEY_PRIVACY_AGREED)) navigate()
            else showConsentDialog()
        }
    }

    override fun onDestroy() {
        // Dismissing here stops the dialog window from outliving the activity if the activity is
        // destroyed while the dialog is still up.
        consentDialog?.dismiss()
        super.onDestroy()
    }

    /** 原生协议弹窗。 */
    private fun showConsentDialog() {
        val dialog = Dialog(this)
        val dialogBinding = DialogPrivacyConsentBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        // With cancelling turned off, a back press or an outside tap cannot close the dialog; only
        // the two buttons can.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The width is 85% of the screen, so a 1080 px wide screen gives a 918 px dialog; the
        // height fits the content.
        dialog.window?.setLayout((resources.displayMetrics.widthPixels * 0.85f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        consentDialog = dialog

        dialogBinding.agreementLink.setOnClickListener {
            // The dialog stays open underneath the web page, so the user returns to it afterwards.
            openWeb(AgreementConfig.USER_AGREEMENT_URL, "用户协议")
        }
        dialogBinding.privacyLink.setOnClickListener {
            openWeb(AgreementConfig.PRIVACY_POLICY_URL, "隐私政策")
        }
        dialogBinding.disagreeButton.setOnClickListener {
            dialog.dismiss()
            AnalyticsHelper.submitDisagree(this)
            finish()
            // The consent flag stays unset, so the next launch shows the dialog again.
            moveTaskToBack(true)
        }
        dialogBinding.agreeButton.setOnClickListener {
            dialog.dismiss()
            // The flag is saved before navigating, so later launches go straight to navigate().
            Prefs.putBoolean(this, Prefs.KEY_PRIVACY_AGREED, true)
            // 同意后再初始化统计 SDK；未同意前不会触发采集
            AnalyticsHelper.init(this)
            // 同意后再调用 OneToOneManager.obtain
            MainScope().launch { OneToOneManager.obtain() }
            // obtain() is not awaited here; its coroutine outlives this activity, which closes now.
            navigate()
        }
        dialog.show()
    }

    private fun openWeb(url: String, title: String) {
        startActivity(Intent(this, WebViewActivity::class.java)
            .putExtra(WebViewActivity.EXTRA_URL, url)
            .putExtra(WebViewActivity.EXTRA_TITLE, title))
    }

    private fun navigate() {
        // 已完成首次引导则进入首页，否则进入身份选择页；均清空任务栈。
        val target = if (Prefs.getBoolean(this, Prefs.KEY_ONBOARDING)) MainActivity::class.java else GuideIdentityActivity::class.java
        // CLEAR_TASK combined with NEW_TASK removes the splash and everything beneath it, so
        // pressing back from the target screen leaves the app instead of returning here.
        startActivity(Intent(this, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }
}
