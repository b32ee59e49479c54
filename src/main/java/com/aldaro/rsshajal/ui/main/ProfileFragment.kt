/*
 * Builds the profile screen's help-and-agreements group as a vertical list of three menu entries,
 * and its click handler maps each entry's label to a URL. The two agreement entries open the
 * in-app WebViewActivity, with the URL and the label as title. The customer service entry goes
 * through openCustomerService instead. That method tries the com.tencent.mm app first, then any
 * app that handles ACTION_VIEW, and finally the same WebView.
 */
package com.aldaro.rsshajal.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldaro.rsshajal.R
import com.aldaro.rsshajal.adapter.ProfileMenuAdapter
import com.aldaro.rsshajal.base.BaseFragment
import com.aldaro.rsshajal.config.AgreementConfig
import com.aldaro.rsshajal.databinding.FragmentProfileBinding
import com.aldaro.rsshajal.ui.webview.WebViewActivity
import com.aldaro.rsshajal.util.StatusBarUtil

class ProfileFragment : BaseFragment<FragmentProfileBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProfileBinding {
        return FragmentProfileBinding.inflate(inflater, container, false)
    }

    /**
     * This runs on every resume rather than once in initView, so the white status bar is applied
     * again each time the fragment becomes visible.
     */
    override fun onResume() {
        super.onResume()
        StatusBarUtil.set(requireActivity(), ContextCompat.getColor(requireContext(), R.color.white), true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.applyStatusBarTopPadding(binding.headerContent)

        binding.groupHelp.groupTitle.text = "帮助与协议"
        binding.groupHelp.menuList.layoutManager = LinearLayoutManager(requireContext())
        binding.groupHelp.menuList.adapter = ProfileMenuAdapter(
            listOf(
                ProfileMenuAdapter.MenuItem("用户协议", R.drawable.icon_profile_agreement),
                ProfileMenuAdapter.MenuItem("隐私协议", R.drawable.icon_profile_privacy),
                ProfileMenuAdapter.MenuItem("联系客服", R.drawable.icon_profile_service)
            )
        ) { item ->
            val url = when (item.label) {
                "用户协议" -> AgreementConfig.USER_AGREEMENT_URL
                "隐私协议" -> AgreementConfig.PRIVACY_POLICY_URL
                else -> "https://work.weixin.qq.com/kfid/YOUR_KFID" // 联系客服的地址
            }
            // Dispatch also keys on the label text, so renaming a MenuItem label without updating
            // both the URL branches above and this check sends it to the else URL and the WebView
            // path.
            if (item.label == "联系客服") {
                openCustomerService(url)
            } else {
                openWebview(url, item.label)
            }
        }
    }

    private fun openCustomerService(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)

        // 尝试唤起微信应用
        if (isPackageInstalled("com.tencent.mm")) {
            // Intent(intent) copies the view intent, so the fallback below still uses the original
            // intent without a package if this one is not started.
            val wechatIntent = Intent(intent).setPackage("com.tencent.mm")
            // An installed app may still declare no activity for this URI; the null check avoids
            // starting an unresolvable pinned intent.
            if (wechatIntent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(wechatIntent)
                return
            }
        }

        // 如果微信未安装或无法处理，尝试用系统浏览器或默认应用打开
        runCatching {
            // startActivity throws ActivityNotFoundException when nothing handles the URI;
            // runCatching turns any failure into a toast plus the in-app WebView fallback.
            startActivity(intent)
        }.onFailure {
            showToast("未找到可打开链接的应用")
            // 作为降级方案，尝试用内部WebView打开
            openWebview(url, "联系客服")
        }
    }

    private fun isPackageInstalled(packageName: String): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException for a missing package, and any exception
            // here is treated as not installed.
            requireContext().packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun openWebview(url: String, title: String) {
        startActivity(
            Intent(requireContext(), WebViewActivity::class.java)
                .putExtra(WebViewActivity.EXTRA_URL, url)
                .putExtra(WebViewActivity.EXTRA_TITLE, title)
        )
    }
}
