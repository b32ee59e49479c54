/*
 * Keeps one loading dialog at a time in a singleton: show closes any earlier dialog before
 * building a new non-cancelable one, and dismiss clears the stored reference.
 */
package com.aldaro.rsshajal.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.aldaro.rsshajal.databinding.DialogLoadingBinding

object LoadingDialog {

    private var dialog: Dialog? = null

    /**
     * 显示加载对话框
     * @param context 上下文
     * @param message 提示消息
     */
    fun show(context: Context, message: String? = null) {
        // Repeated show calls leave only the newest dialog on screen.
        dismiss()
        val binding = DialogLoadingBinding.inflate(LayoutInflater.from(context))
        // A null or blank message keeps the layout's own text.
        if (!message.isNullOrBlank()) {
            binding.tvLoadingMsg.text = message
        }
        val dlg = AlertDialog.Builder(context)
            .setView(binding.root)
            .setCancelable(false)
            .create()
        dlg.setCanceledOnTouchOutside(false)
        dlg.setOnShowListener {
            // The transparent window background leaves only the inflated layout visible.
            dlg.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dlg.show()
        this.dialog = dlg
    }

    /**
     * 关闭加载对话框
     */
    fun dismiss() {
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        // Cleared even if the dialog was already hidden, so a second dismiss does nothing.
        dialog = null
    }
}
