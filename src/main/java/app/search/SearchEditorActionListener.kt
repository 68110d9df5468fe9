/*
 * Runs a search when the keyboard's search action is pressed. It pushes the text of
 * editTextSearch, read from the fragment's view rather than from v, into mPublishSubject and then
 * hides the soft keyboard.
 */
package app.search

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.presentation.search.SearchFragment

class SearchEditorActionListener(
    private val fragment: SearchFragment
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.mPublishSubject.onNext(fragment.requireView().findViewById<EditText>(R.id.editTextSearch).text.toString())
            val imm = fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            v?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
        }

        // Returns true for every action id, so non-search actions are consumed as well.
        return true
    }
}
