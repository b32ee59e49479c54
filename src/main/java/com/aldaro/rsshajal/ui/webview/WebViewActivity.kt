/*
 * Shows one web page inside the app: initView reads the address and title from the launching
 * intent, fills the top bar, enables JavaScript and DOM storage, and then loads the page. The back
 * key steps back through the page history before it closes the screen.
 */
package com.aldaro.rsshajal.ui.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.aldaro.rsshajal.R
import com.aldaro.rsshajal.base.BaseActivity
import com.aldaro.rsshajal.databinding.ActivityWebviewBinding
import com.aldaro.rsshajal.util.StatusBarUtil

/**
 * 内嵌网页页：按传入的标题和地址加载网页，开启 JS 与 DOM Storage。
 */
class WebViewActivity : BaseActivity<ActivityWebviewBinding>() {

    override val edgeToEdgeEnabled: Boolean = false

    override fun createBinding(inflater: LayoutInflater) = ActivityWebviewBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.set(this, ContextCompat.getColor(this, R.color.white), true)

        // Missing extras become empty strings. An empty address skips the load at the end of
        // initView, so the page stays blank.
        val url = intent.getStringExtra(EXTRA_URL).orEmpty()
        val title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        binding.topBar.setTitle(title)
        binding.topBar.setOnBackClickListener { finish() }

        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        // With a client set, links open inside this WebView instead of being handed to a browser.
        binding.webView.webViewClient = WebViewClient()

        if (url.isNotEmpty()) binding.webView.loadUrl(url)
    }

    override fun onBackPressed() {
        // 表单页内可回退；已到首页则退出
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"
    }
}
