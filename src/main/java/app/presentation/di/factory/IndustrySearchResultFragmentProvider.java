/*
 * Factory that returns the industry search result fragment from its provider unchanged, once the
 * module and the fragment pass non-null checks.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.di.module.YFinIndustrySearchResultModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinIndustrySearchResultFragment;
import kotlin.jvm.internal.Intrinsics;

public final class IndustrySearchResultFragmentProvider implements dagger.internal.Factory {
  public final YFinIndustrySearchResultModule module;

  public final javax.inject.Provider<YFinIndustrySearchResultFragment> fragmentProvider;

  public IndustrySearchResultFragmentProvider(YFinIndustrySearchResultModule module,
      javax.inject.Provider<YFinIndustrySearchResultFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * The provider is called before either check. A null module or a null fragment throws, so the
   * result is never null, and the module has no role beyond that check.
   */
  @Override
  public Object get() {
    YFinIndustrySearchResultFragment view = fragmentProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(view, "view");
    return view;
  }
}
