/*
 * Declares the two sides of the search screen's view–presenter pairing. The View exposes UI
 * operations that the presenter drives, and the Presenter receives the screen's lifecycle, text
 * and clear events.
 */
package jp.co.weltalin.android.finance.presentation.search

import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.YFinBaseView

interface SearchContract {
    /**
     * Bound to this contract's Presenter through YFinBaseView's type parameter, so setPresenter
     * accepts only a search presenter.
     */
    interface View : YFinBaseView<Presenter> {
        fun setupSearchBox()
        fun showSearchWord(word: String)
        fun showEmptyMessage()
        fun hideEmptyMessage()
        fun hideSuggestions()
        fun showSuggestions()

        fun showKeyboard()

        fun showSearchScreen()

        fun initView()

        fun showHistory()
    }

    interface Presenter : YFinBasePresenter {
        fun onDetach()

        fun search(word: String)

        fun onTextChanged(word: String)

        fun onClearRequested()
    }
}
