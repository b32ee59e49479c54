/*
 * Gives every page the same start-up order: onCreate applies the edge-to-edge choice to the
 * window, builds the subclass's ViewBinding, sets its root as content, and only then calls
 * initView, so subclasses can use binding there. The loading and toast helpers are shared by all
 * pages.
 */
package com.aldaro.rsshajal.base

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding

/**
 * 页面基类：创建 ViewBinding 并设为内容视图，然后交给 [initView]。
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    protected lateinit var binding: VB

    /**
     * True lets content draw behind the status bar; pages that turn it off start below the bar.
     */
    protected open val edgeToEdgeEnabled: Boolean = true

    protected abstract fun createBinding(inflater: LayoutInflater): VB

    protected abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, !edgeToEdgeEnabled)
        // binding is lateinit and assigned only here, so a subclass that reads it before this line
        // runs gets UninitializedPropertyAccessException.
        binding = createBinding(layoutInflater)
        setContentView(binding.root)
        initView(savedInstanceState)
    }

    fun showLoading() {
        LoadingDialog.show(this)
    }

    fun hideLoading() {
        LoadingDialog.dismiss()
    }

    /** 空白消息不提示。 */
    fun showToast(message: String?) {
        if (!message.isNullOrBlank()) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
