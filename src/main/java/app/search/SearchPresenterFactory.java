/*
 * A Dagger factory that builds the search presenter. Each get() takes the view from its provider,
 * checks the module and the view, and wraps the view in a presenter.
 */
package app.search;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.search.SearchContract;
import jp.co.weltalin.android.finance.presentation.search.SearchModule;
import jp.co.weltalin.android.finance.presentation.search.SearchPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SearchPresenterFactory implements Factory {
    public final SearchModule module;
    /**
     * Read on every get(); this is how the fragment supplied as the view reaches the presenter.
     */
    public final Provider<SearchContract.View> viewProvider;

    public SearchPresenterFactory(SearchModule module, Provider<SearchContract.View> provider) {
        this.module = module;
        this.viewProvider = provider;
    }

    @Override
    public Object get() {
        SearchModule searchModule = this.module;
        SearchContract.View view = this.viewProvider.get();
        // the module's provider method, inlined: a presenter bound to the view
        Objects.requireNonNull(searchModule);
        // A null view throws here, before any presenter is made.
        Intrinsics.checkNotNullParameter(view, "view");
        // A new presenter is created on every call, even when the provider returns the same view,
        // so any sharing has to come from scoping.
        return new SearchPresenter(view);
    }
}
