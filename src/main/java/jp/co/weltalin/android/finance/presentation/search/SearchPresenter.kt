/*
 * Drives the search view through its contract. It registers itself with the view on construction.
 * start then sets up the screen, and each text change switches between suggestions and the empty
 * message.
 */
package jp.co.weltalin.android.finance.presentation.search

class SearchPresenter(private val view: SearchContract.View) : SearchContract.Presenter {
    init {
        view.setPresenter(this)
    }

    override fun onClearRequested() {
        view.showSearchScreen()
    }

    override fun onDetach() {}

    override fun search(word: String) {
        view.showSearchWord(word)
    }

    /**
     * Initializes the view, shows history, prepares the search box and finally raises the
     * keyboard, in that order.
     */
    override fun start() {
        view.initView()
        view.showHistory()
        view.setupSearchBox()
        view.showKeyboard()
    }

    override fun onTextChanged(word: String) {
        // Only an empty word counts as empty, so whitespace still shows suggestions.
        if (word.isEmpty()) {
            view.hideSuggestions()
            view.showEmptyMessage()
        } else {
            view.showSuggestions()
            view.hideEmptyMessage()
        }
    }
}
