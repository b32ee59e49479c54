/*
 * Shows a consultation screen that sets up the status bar, the header padding and the banner
 * offset, and then fetches the system config to fill in the contact lines and a one-to-one link.
 * initView wires the clicks and a character counter, then calls loadConfig last. The coroutine
 * writes oneToOneUrl, which openOneToOne reads, so taps on the header or banner do nothing until
 * the config has arrived. submit checks the form fields in order and shows a toast for the first
 * one that fails.
 */
package com.aldaro.rsshajal.ui.consultation

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.aldaro.rsshajal.R
import com.aldaro.rsshajal.base.BaseActivity
import com.aldaro.rsshajal.databinding.ActivityConsultationBinding
import com.aldaro.rsshajal.repository.SystemRepository
import com.aldaro.rsshajal.ui.webview.WebViewActivity
import com.aldaro.rsshajal.util.StatusBarUtil
import kotlinx.coroutines.launch

class ConsultationActivity : BaseActivity<ActivityConsultationBinding>() {
    override val edgeToEdgeEnabled: Boolean = false
    override fun createBinding(inflater: LayoutInflater) = ActivityConsultationBinding.inflate(layoutInflater)
    /**
     * Stays empty until loadConfig succeeds with non-blank link text.
     */
    private var oneToOneUrl: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.set(this, ContextCompat.getColor(this, R.color.bg_consult), true)
        StatusBarUtil.applyStatusBarTopPadding(binding.headerContent)
        binding.topBar.setOnBackClickListener { finish() }

        val lp = binding.bannerLink.layoutParams as ViewGroup.MarginLayoutParams
        // Converts 131 dp to pixels; at density 3.0 that is 393 px. The status bar height is added
        // because the header content is padded down by the same amount.
        val bannerBase = (131 * resources.displayMetrics.density).toInt()
        lp.topMargin = bannerBase + StatusBarUtil.statusBarHeight(this)
        binding.bannerLink.layoutParams = lp

        binding.header.setOnClickListener { openOneToOne() }
        binding.bannerLink.setOnClickListener { openOneToOne() }

        binding.descriptionInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length, for example "12/300". The 300 is only displayed here
                // and is not enforced by this code.
                binding.counter.text = "${s?.length ?: 0}/300"
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        binding.submitButton.setOnClickListener { submit() }
        loadConfig()
    }

    private fun loadConfig() {
        lifecycleScope.launch {
            // runCatching swallows any failure of the fetch, so the contact row and the banner
            // keep the visibility set in the layout.
            runCatching { SystemRepository.sysConfig() }.onSuccess { config ->
                val contact = config.contact
                val tel = contact?.tel.orEmpty()
                val email = contact?.email.orEmpty()
                // The row is changed only when at least one value exists; otherwise it keeps its
                // layout default.
                if (tel.isNotEmpty() || email.isNotEmpty()) {
                    binding.contactRow.visibility = View.VISIBLE
                    binding.telText.visibility = if (tel.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.telText.text = if (tel.isNotEmpty()) "咨询电话:$tel" else ""
                    binding.emailText.visibility = if (email.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.emailText.text = if (email.isNotEmpty()) "服务邮箱:$email" else ""
                }
                oneToOneUrl = extractUrl(config.one_to_one.orEmpty())
                binding.bannerLink.visibility = if (oneToOneUrl.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    // Takes the URL from a markdown-style "(http...)" part, otherwise the trimmed text itself.
    private fun extractUrl(raw: String): String {
        // Takes only the first parenthesised http or https URL, and the captured group stops at
        // the first closing parenthesis.
        val mdLink = Regex("""\((https?://[^)]+)\)""").find(raw)
        return mdLink?.groupValues?.get(1) ?: raw.trim()
    }

    private fun openOneToOne() {
        if (oneToOneUrl.isEmpty()) return
        startActivity(
            Intent(this, WebViewActivity::class.java)
                .putExtra(WebViewActivity.EXTRA_URL, oneToOneUrl)
                .putExtra(WebViewActivity.EXTRA_TITLE, "一对一咨询")
        )
    }

    private fun submit() {
        val name = binding.nameInput.text.toString().trim()
        val phone = binding.phoneInput.text.toString().trim()
        val description = binding.descriptionInput.text.toString().trim()
        // The checks run as name, then phone, then description, and each one returns after its
        // toast.
        if (name.isEmpty()) {
            showToast("请输入您的称呼"); return
        }
        // The number must be exactly 11 digits: a 1, then a digit from 3 to 9. So 13812345678
        // passes and 12812345678 fails.
        if (!Regex("""^1[3-9]\d{9}$""").matches(phone)) {
            showToast("请输入正确的手机号码"); return
        }
        if (description.isEmpty()) {
            showToast("请填写案件叙述"); return
        }
        showToast("提交接口待接入")
    }
}
