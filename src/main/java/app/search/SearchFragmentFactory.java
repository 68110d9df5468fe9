/*
 * A Dagger factory that supplies the search fragment itself wherever the search screen's view is
 * needed. Each get() pulls the fragment from its provider, checks the module and the fragment, and
 * returns that same fragment object.
 */
package app.search;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.search.SearchFragment;
import jp.co.weltalin.android.finance.presentation.search.SearchModule;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFragmentFactory implements Factory {
    public final SearchModule module;
    /**
     * Asked once per get() call, so whether instances are shared depends on this provider's scope.
     */
    public final Provider<SearchFragment> fragmentProvider;

    public SearchFragmentFactory(SearchModule module, Provider<SearchFragment> provider) {
        this.module = module;
        this.fragmentProvider = provider;
    }

    @Override
    public Object get() {
        SearchModule searchModule = this.module;
        SearchFragment fragment = this.fragmentProvider.get();
        // the module's provider method, inlined: the fragment serves as the view
        Objects.requireNonNull(searchModule);
        // A null fragment from the provider throws here instead of being injected.
        Intrinsics.checkNotNullParameter(fragment, "view");
        return fragment;
    }
}
