package jp.co.weltalin.android.finance.presentation

import androidx.fragment.app.Fragment
import app.di.subcomponents.MainContentFragment
import jp.co.weltalin.android.finance.R

/**
 * Base of the screens that open other screens over themselves in MainActivity's container.
 */
open class BaseFragment : MainContentFragment() {

    /**
     * Shows the fragment in place of this one; clearBackStack empties the back stack first.
     */
    fun showFragment(fragment: Fragment, clearBackStack: Boolean) {
        replaceFragment(fragment, clearBackStack)
    }

    /**
     * Shows the fragment over this one, which stays underneath; back returns to it.
     */
    fun addFragment(fragment: Fragment, clearBackStack: Boolean) {
        val manager = activity?.supportFragmentManager ?: return
        if (clearBackStack) clearBackStack()
        manager.beginTransaction()
            .add(R.id.fragment_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Goes back to the previous screen.
     */
    fun navigateBack() {
        activity?.supportFragmentManager?.popBackStack()
    }
}
