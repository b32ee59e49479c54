/*
 * Hosts four bottom-navigation tabs in a single container, hiding and showing fragments instead of
 * replacing them, so each tab keeps its views. Tab fragments are created lazily, reusing any the
 * fragment manager restored, and fragmentMap links menu ids to them. Every tab change goes through
 * switchTab, which keeps currentFragment matching the visible tab. initView must set
 * currentFragment before any switch.
 */
package com.aldaro.rsshajal.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.aldaro.rsshajal.R
import com.aldaro.rsshajal.base.BaseActivity
import com.aldaro.rsshajal.base.BaseFragment
import com.aldaro.rsshajal.databinding.ActivityMainBinding
import com.aldaro.rsshajal.util.StatusBarUtil

class MainActivity : BaseActivity<ActivityMainBinding>() {

    override val edgeToEdgeEnabled = false

    /** After a recreation the fragment manager holds the tabs it restored; those are reused. */
    private val homeFragment by lazy { restored<HomeFragment>() ?: HomeFragment() }
    private val processFragment by lazy { restored<ProcessFragment>() ?: ProcessFragment() }
    private val casesFragment by lazy { restored<CasesFragment>() ?: CasesFragment() }
    private val profileFragment by lazy { restored<ProfileFragment>() ?: ProfileFragment() }

    private val fragmentMap: Map<Int, BaseFragment<out ViewBinding>> by lazy { mapOf(
        R.id.nav_home to homeFragment,
        R.id.nav_process to processFragment,
        R.id.nav_cases to casesFragment,
        R.id.nav_profile to profileFragment,
    ) }
    /**
     * The shown tab: homeFragment on a first start, since initView adds only that fragment; after a
     * recreation the restored tab that was left shown.
     */
    private lateinit var currentFragment: Fragment

    override fun createBinding(inflater: LayoutInflater): ActivityMainBinding =
        ActivityMainBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.set(this, ContextCompat.getColor(this, R.color.white), lightStatusBar = true)

        // Picks the first visible fragment. On a first start the manager holds none, so home is
        // added and becomes current.
        currentFragment = supportFragmentManager.fragments.firstOrNull { !it.isHidden } ?: homeFragment.also {
            supportFragmentManager.beginTransaction()
                .add(R.id.navHost, homeFragment)
                .commit()
        }

        binding.bottomNav.setOnItemSelectedListener { item ->
            switchTab(item.itemId)
            // Returning true lets the navigation view mark the tapped item as selected.
            true
        }
    }

    private fun switchTab(menuId: Int) {
        val target = fragmentMap[menuId] ?: return
        // Reselecting the shown tab ends here, so no transaction is committed.
        if (target == currentFragment) return
        val tx = supportFragmentManager.beginTransaction()
        // A fragment is added only on its first visit, because adding an already added fragment
        // throws. Later visits only show it.
        if (!target.isAdded) tx.add(R.id.navHost, target)
        tx.hide(currentFragment).show(target).commit()
        currentFragment = target
        binding.bottomNav.menu.findItem(menuId).isChecked = true
    }

    /**
     * Returns the first fragment of type T held by the manager, or null when none was restored.
     */
    private inline fun <reified T : Fragment> restored(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** 切换到案例列表 tab */
    fun switchToCases() {
        // Setting selectedItemId triggers the item-selected listener, so this goes through
        // switchTab like a tap.
        binding.bottomNav.selectedItemId = R.id.nav_cases
    }

    /** 切换到流程 tab */
    fun switchToProcess() {
        binding.bottomNav.selectedItemId = R.id.nav_process
    }
}
