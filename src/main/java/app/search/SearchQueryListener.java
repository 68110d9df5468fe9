/*
 * Receives search query strings from an RxJava stream and passes each one to the fragment's
 * presenter. The presenter first runs the search and is then told the text changed.
 */
package app.search;

import jp.co.weltalin.android.finance.presentation.search.SearchContract;
import jp.co.weltalin.android.finance.presentation.search.SearchFragment;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryListener implements Consumer {
    public final SearchFragment fragment;

    public SearchQueryListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void accept(Object obj) {
        SearchFragment searchFragment = this.fragment;
        // Every emitted value must be a String; anything else throws ClassCastException.
        String str = (String) obj;
        SearchFragment.Companion companion = SearchFragment.Companion;
        Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        SearchContract.Presenter presenter = searchFragment.getPresenter();
        // A null query throws here, before the presenter receives anything.
        Intrinsics.checkNotNullExpressionValue(str, "query");
        presenter.search(str);
        // Runs after the search has started, and gets the presenter from the fragment again
        // instead of reusing the one read above.
        searchFragment.getPresenter().onTextChanged(str);
    }
}
