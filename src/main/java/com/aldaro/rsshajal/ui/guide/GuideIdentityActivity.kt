/*
 * First onboarding step: lists GuideData.identityOptions through GuideOptionAdapter and keeps the
 * next button dimmed until the adapter's callback reports a choice. Pressing next then saves the
 * chosen id in Prefs and opens GuideInjuryActivity.
 */
package com.aldaro.rsshajal.ui.guide

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldaro.rsshajal.R
import com.aldaro.rsshajal.adapter.GuideOptionAdapter
import com.aldaro.rsshajal.base.BaseActivity
import com.aldaro.rsshajal.data.GuideData
import com.aldaro.rsshajal.databinding.ActivityGuideBinding
import com.aldaro.rsshajal.util.Prefs
import com.aldaro.rsshajal.util.StatusBarUtil

class GuideIdentityActivity : BaseActivity<ActivityGuideBinding>() {

    override val edgeToEdgeEnabled = false

    override fun createBinding(inflater: LayoutInflater) = ActivityGuideBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.set(this, ContextCompat.getColor(this, R.color.navy_dark), false)

        binding.guideHeader.bind("选择身份", 1, 2)

        binding.question.text = "您的身份是?"
        binding.hint.text = "不同身份将获得针对性的维权指导和法律依据"
        // 0.55 alpha is the unchosen look; the adapter callback below restores full alpha once any
        // option is picked.
        binding.nextButton.alpha = 0.55f

        val adapter = GuideOptionAdapter(GuideData.identityOptions) {
            binding.nextButton.alpha = 1f
            binding.nextButton.isEnabled = true
        }
        binding.optionList.layoutManager = LinearLayoutManager(this)
        binding.optionList.adapter = adapter

        binding.nextButton.setOnClickListener {
            // A tap with no selection returns early, so nothing is saved and no navigation
            // happens.
            val id = adapter.selectedId ?: return@setOnClickListener
            // The identity is saved before the next screen starts, so it is already stored when
            // the injury step runs.
            Prefs.putString(this, Prefs.KEY_GUIDE_IDENTITY, id)
            startActivity(Intent(this, GuideInjuryActivity::class.java))
        }
    }
}
