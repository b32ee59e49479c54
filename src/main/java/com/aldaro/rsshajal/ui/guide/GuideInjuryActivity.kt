/*
 * Second onboarding step: fetches injury categories from SystemRepository, turns each into a
 * styled GuideOptionData and submits them to an adapter that starts empty. A keyword found in the
 * category name chooses a fixed style; otherwise colours are picked by list position. Picking an
 * option enables next, which stores the selection and the onboarding flag in Prefs and opens
 * MainActivity as a new task. If loading fails, only a toast is shown and the list stays empty.
 */
package com.aldaro.rsshajal.ui.guide

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldaro.rsshajal.R
import com.aldaro.rsshajal.adapter.GuideOptionAdapter
import com.aldaro.rsshajal.base.BaseActivity
import com.aldaro.rsshajal.data.GuideOptionData
import com.aldaro.rsshajal.databinding.ActivityGuideBinding
import com.aldaro.rsshajal.repository.SystemRepository
import com.aldaro.rsshajal.ui.main.MainActivity
import com.aldaro.rsshajal.util.Prefs
import com.aldaro.rsshajal.util.StatusBarUtil
import kotlinx.coroutines.launch

class GuideInjuryActivity : BaseActivity<ActivityGuideBinding>() {

    /**
     * Assigned in initView before the click listener or loadCategories can use it.
     */
    private lateinit var adapter: GuideOptionAdapter

    /**
     * Two ARGB colours and two drawable resource ids applied to a category whose name matched a
     * keyword.
     */
    private data class InjuryStyle(
        val color: Int,
        val tint: Int,
        val asset: Int,
        val arrowAsset: Int
    )

    // Matched against category names by substring
    private val injuryStyles = listOf(
        "交通" to InjuryStyle(
            color = 0xFFEF7461.toInt(),
            tint = 0xFFFFF0ED.toInt(),
            asset = R.drawable.icon_injury_traffic,
            arrowAsset = R.drawable.icon_arrow_right_red
        ),
        "工伤" to InjuryStyle(
            color = 0xFF477BC8.toInt(),
            tint = 0xFFFFF3D8.toInt(),
            asset = R.drawable.icon_injury_work,
            arrowAsset = R.drawable.icon_arrow_right_blue
        ),
        "医疗" to InjuryStyle(
            color = 0xFF4CA77C.toInt(),
            tint = 0xFFF1EAFF.toInt(),
            asset = R.drawable.icon_injury_medical,
            arrowAsset = R.drawable.icon_arrow_right_green
        ),
        "故意" to InjuryStyle(
            color = 0xFF477BC8.toInt(),
            tint = 0xFFFFE8E4.toInt(),
            asset = R.drawable.icon_injury_intentional,
            arrowAsset = R.drawable.icon_arrow_right_blue
        ),
        "公共" to InjuryStyle(
            color = 0xFF4CA77C.toInt(),
            tint = 0xFFFFF1D8.toInt(),
            asset = R.drawable.icon_injury_public,
            arrowAsset = R.drawable.icon_arrow_right_green
        )
    )

    /**
     * Fallback colours for unmatched categories, indexed by position modulo size; e.g. index 6
     * gives 6 % 5 = 1, the second entry.
     */
    private val palettes = intArrayOf(
        0xFFEF7461.toInt(),
        0xFF477BC8.toInt(),
        0xFF4CA77C.toInt(),
        0xFFB58A2F.toInt(),
        0xFF6B7BB8.toInt()
    )

    /**
     * Uses the same index as palettes, so an unmatched item takes its colour and tint from the
     * same slot.
     */
    private val tints = intArrayOf(
        0xFFFFF0ED.toInt(),
        0xFFFFF3D8.toInt(),
        0xFFF1EAFF.toInt(),
        0xFFFFF1E6.toInt(),
        0xFFEDF2FA.toInt()
    )

    override val edgeToEdgeEnabled = false

    override fun createBinding(inflater: LayoutInflater) = ActivityGuideBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.set(this, ContextCompat.getColor(this, R.color.navy_dark), false)

        binding.guideHeader.bind("选择伤害类型", 2, 2, true)
        // The header's back action just finishes this activity.
        binding.guideHeader.setOnBackClickListener { finish() }

        binding.question.text = "伤害类型是?"
        binding.hint.text = "选择最接近您情况的伤害类型,我们将提供精准的维权指导"
        binding.nextButton.alpha = 0.55f

        // Starts empty; loadCategories fills it once the request returns.
        adapter = GuideOptionAdapter(emptyList()) {
            binding.nextButton.alpha = 1f
            binding.nextButton.isEnabled = true
        }
        binding.optionList.layoutManager = LinearLayoutManager(this)
        binding.optionList.adapter = adapter

        binding.nextButton.setOnClickListener {
            val selectedId = adapter.selectedId ?: return@setOnClickListener
            // Scans every adapter item for the one whose id equals the selection; the result is
            // null if none matches.
            val selected = (0 until adapter.itemCount)
                .map(adapter::getItemData)
                .find { it.id == selectedId }
            Prefs.putString(this, Prefs.KEY_GUIDE_INJURY_ID, selectedId)
            // Falls back to the id as the stored label when no matching item is found.
            Prefs.putString(this, Prefs.KEY_GUIDE_INJURY, selected?.title ?: selectedId)
            // Onboarding is marked complete only here, at the end of the second step.
            Prefs.putBoolean(this, Prefs.KEY_ONBOARDING, true)
            // CLEAR_TASK with NEW_TASK removes both guide screens from the task, so back from
            // MainActivity cannot return to them.
            startActivity(
                Intent(this, MainActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
        }

        loadCategories()
    }

    private fun loadCategories() {
        // lifecycleScope ties the request to this activity, so it is cancelled when the activity
        // is destroyed.
        lifecycleScope.launch {
            // Any exception thrown by categories() goes to onFailure instead of crashing.
            runCatching {
                SystemRepository.categories()
            }.onSuccess { categories ->
                adapter.submitItems(categories.mapIndexed { index, category ->
                    val style = injuryStyles.firstOrNull { (key, _) ->
                        category.name?.contains(key) == true
                    }?.second
                    // The first keyword in injuryStyles order that appears in the name wins. A
                    // null id becomes an empty string, and a blank description gets a default
                    // hint. With no match, the icon is 0 and the arrow defaults to red.
                    GuideOptionData(
                        category.id?.toString().orEmpty(),
                        category.name.orEmpty(),
                        category.description?.takeIf { it.isNotBlank() }
                            ?: "选择最接近您情况的伤害类型",
                        style?.color ?: palettes[index % palettes.size],
                        style?.tint ?: tints[index % tints.size],
                        style?.asset ?: 0,
                        style?.arrowAsset ?: R.drawable.icon_arrow_right_red
                    )
                })
            }.onFailure {
                // No items are submitted, so no option can be selected and next does nothing.
                showToast("分类加载失败")
            }
        }
    }
}
