package jp.co.weltalin.android.finance.presentation

import androidx.fragment.app.Fragment
import app.di.subcomponents.MainContentFragment

/**
 * Base of the screens that open other screens in their place in MainActivity's container.
 */
open class BaseFragment : MainContentFragment() {

    /**
     * Shows the fragment in place of this one; clearBackStack empties the back stack first.
     */
    fun showFragment(fragment: Fragment, clearBackStack: Boolean) {
        replaceFragment(fragment, clearBackStack)
    }

    /**
     * Shows the fragment in place of the screen, as replaceFragment does; back rebuilds the screen
     * (a tab of the asset management screen reloads there when its settings changed).
     */
    fun addFragment(fragment: Fragment, clearBackStack: Boolean) {
        replaceFragment(fragment, clearBackStack)
    }

    /**
     * Goes back to the previous screen.
     */
    fun navigateBack() {
        activity?.supportFragmentManager?.popBackStack()
    }
}
