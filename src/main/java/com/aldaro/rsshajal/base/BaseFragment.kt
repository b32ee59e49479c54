/*
 * Ties a fragment's ViewBinding to its view lifecycle. onCreateView builds and stores the binding,
 * onViewCreated hands off to initView, and onDestroyView drops it so the fragment keeps no
 * reference to a view that is gone. Outside that window, binding throws NullPointerException.
 */
package com.aldaro.rsshajal.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment 基类：视图创建时生成 ViewBinding，视图创建完成后调用 [initView]。
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null

    /**
     * Valid between onCreateView and onDestroyView only.
     */
    protected val binding: VB get() = _binding!!

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    protected abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super.onDestroyView, so any cleanup in a subclass's override that calls
        // super first no longer has the views.
        _binding = null
    }

    fun showLoading() {
        // requireContext throws IllegalStateException while the fragment is detached, so
        // showLoading and showToast must only be called while it is attached.
        LoadingDialog.show(requireContext())
    }

    fun hideLoading() {
        LoadingDialog.dismiss()
    }

    /** 空白消息不提示。 */
    fun showToast(message: String?) {
        if (!message.isNullOrBlank()) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
