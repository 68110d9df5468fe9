package app.search;

import androidx.fragment.app.Fragment;

import app.di.subcomponents.MainContentFragment;

import jp.co.weltalin.android.finance.presentation.search.SearchFragment;

public class SearchQueryPage extends MainContentFragment {
    /**
     * Starts as an empty string, not null.
     */
    public String query = "";

    public void onResetState() {
    }

    // each search page runs its own search for the word typed in the search screen
    public void onUpdateEditText(String word) {
    }

    // prefers the word of the search screen currently shown, else the stored query
    public String getQuery() {
        Fragment fragment = getParentFragment();
        if (fragment == null) {
            return this.query;
        }
        if (!(fragment instanceof SearchFragment)) {
            return this.query;
        }
        return ((SearchFragment) fragment).searchWord;
    }

    /**
     * While a SearchFragment is shown, getQuery returns its word instead, so this value is only
     * seen otherwise.
     */
    public void setQuery(String str) {
        this.query = str;
    }
}
