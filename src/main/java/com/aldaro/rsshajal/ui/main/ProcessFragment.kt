/*
 * Walks the user through ProcessData.processStages one stage at a time, with `current` as the only
 * state. Step columns and the prev and next buttons each change `current` and then call
 * renderStage. renderStage rebuilds every stage-dependent view: the progress line, the step
 * circles, the stage card, the flow chips and the action list. Tapping an action opens
 * ProcessDetailActivity with that action's step. The five-element view lists mean processStages
 * can have at most five entries, or indexing them throws.
 */
package com.aldaro.rsshajal.ui.main

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldaro.rsshajal.R
import com.aldaro.rsshajal.adapter.FlowChipAdapter
import com.aldaro.rsshajal.adapter.ProcessActionAdapter
import com.aldaro.rsshajal.base.BaseFragment
import com.aldaro.rsshajal.data.ProcessData
import com.aldaro.rsshajal.databinding.FragmentProcessBinding
import com.aldaro.rsshajal.ui.process.ProcessDetailActivity
import com.aldaro.rsshajal.util.StatusBarUtil

class ProcessFragment : BaseFragment<FragmentProcessBinding>() {

    /**
     * Index into processStages. The buttons keep it within 0 until size - 1, and setStage receives
     * only loop indices.
     */
    private var current = 0
    private lateinit var circles: List<TextView>
    private lateinit var stepNames: List<TextView>
    private lateinit var actionAdapter: ProcessActionAdapter
    /**
     * A getter, so each read reflects the current index.
     */
    private val stage get() = ProcessData.processStages[current]

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProcessBinding.inflate(inflater, container, false)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the header colour is set again whenever this fragment comes
        // back to the foreground.
        StatusBarUtil.set(requireActivity(), ContextCompat.getColor(requireContext(), R.color.bg_header_blue), lightStatusBar = true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.applyStatusBarTopPadding(binding.headerContent)
        // Header height is 122dp plus the status-bar inset. At density 2 with a 48px inset, that
        // is 244 + 48 = 292px. The insets are returned unconsumed, so they still reach the
        // header's children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.header) { v, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val lp = v.layoutParams
            lp.height = dp(122f) + top
            v.layoutParams = lp
            insets
        }

        circles = listOf(binding.circle0, binding.circle1, binding.circle2, binding.circle3, binding.circle4)
        stepNames = listOf(binding.name0, binding.name1, binding.name2, binding.name3, binding.name4)
        val stepCols: List<LinearLayout> = listOf(binding.step0, binding.step1, binding.step2, binding.step3, binding.step4)

        ProcessData.processStages.forEachIndexed { i, s ->
            stepNames[i].text = s.short
            stepCols[i].setOnClickListener { setStage(i) }
        }

        binding.flowRow.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.actionList.layoutManager = LinearLayoutManager(requireContext())
        // Starts empty. renderStage supplies each stage's actions through submitItems.
        actionAdapter = ProcessActionAdapter(emptyList()) { _, action ->
            // 跳转到 ProcessDetailActivity，传入对应 step
            startActivity(
                Intent(requireContext(), ProcessDetailActivity::class.java)
                    .putExtra(ProcessDetailActivity.EXTRA_STEP, action.step)
            )
        }
        binding.actionList.adapter = actionAdapter

        binding.prevButton.setOnClickListener { if (current > 0) { current--; renderStage() } }
        binding.nextButton.setOnClickListener {
            // On the last stage the button shows a toast instead of advancing.
            if (current < ProcessData.processStages.size - 1) {
                current++
                renderStage()
            } else {
                showToast("维权流程已浏览完成")
            }
        }

        // Initial render, so the first stage shows before any click.
        renderStage()
    }

    private fun setStage(index: Int) {
        current = index
        renderStage()
    }

    private fun renderStage() {
        val s = stage
        val accent = s.accent
        binding.headerSubtitle.setTextColor(accent)

        // 进度条宽度（按步骤比例）
        binding.stageSteps.post {
            // Runs in post so stageSteps has been measured and has a width. The multiply comes
            // before the integer divide. With width 1000, current 2 and five stages, the result is
            // 1000 * 2 / 4 = 500.
            val targetW = binding.stageSteps.width * current / (ProcessData.processStages.size - 1)
            binding.progressLine.layoutParams = binding.progressLine.layoutParams.apply { width = targetW }
        }

        // 5 个步骤圆圈
        for (i in ProcessData.processStages.indices) {
            // Earlier steps are drawn as done, the current step as highlighted, and later steps as
            // plain.
            circles[i].background = circleBg(i < current, i == current)
            circles[i].setTextColor(
                if (i <= current) ContextCompat.getColor(requireContext(), R.color.white)
                else ContextCompat.getColor(requireContext(), R.color.text_secondary)
            )
            stepNames[i].setTextColor(
                if (i == current) ContextCompat.getColor(requireContext(), R.color.blue_bright)
                else ContextCompat.getColor(requireContext(), R.color.text_secondary)
            )
        }

        binding.stageCard.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = dp(9.5f).toFloat()
            setColor(ContextCompat.getColor(requireContext(), R.color.white))
            setStroke(1, accent)
        }
        binding.stageIcon.setImageResource(s.iconAsset)
        binding.phase.text = s.phase
        binding.phase.setTextColor(accent)
        binding.phase.setBackgroundColor(ColorUtils.setAlphaComponent(accent, (0.08f * 255).toInt()))
        binding.stepCount.text = s.stepCount
        binding.stepCount.setTextColor(accent)
        binding.stepCount.setBackgroundColor(ColorUtils.setAlphaComponent(accent, 18))
        binding.stageTitle.text = s.title

        // A new adapter is built on every render, replacing the previous stage's chips.
        binding.flowRow.adapter = FlowChipAdapter(s.flow)

        binding.timingText.text = s.timing
        binding.timingText.setTextColor(accent)
        binding.timingRow.setBackgroundColor(ColorUtils.setAlphaComponent(accent, 16))

        actionAdapter.submitItems(s.actions)

        // The evidence tip shows only on the first stage, and the previous button is hidden there.
        binding.evidenceTip.visibility = if (current == 0) View.VISIBLE else View.GONE
        binding.prevButton.visibility = if (current > 0) View.VISIBLE else View.GONE
        // On the last stage the label changes, and a click then shows the toast.
        binding.nextButton.text =
            if (current == ProcessData.processStages.size - 1) "完成流程" else "下一阶段 →"
    }

    /**
     * The `current` parameter shadows the field. When both flags are true, the current style takes
     * precedence over the done style.
     */
    private fun circleBg(done: Boolean, current: Boolean) = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(
            when {
                current -> 0xFF1479F8.toInt()
                done -> 0xFF2EB168.toInt()
                else -> 0xFFFAFAFA.toInt()
            }
        )
        setStroke(1, if (current) 0xFFA6A6A6.toInt() else 0xFFC9C1C1.toInt())
    }

    /**
     * Converts dp to pixels and truncates the result. For example, 9.5dp at density 3 gives 28.5,
     * which becomes 28.
     */
    private fun dp(f: Float) = (f * resources.displayMetrics.density).toInt()
}
