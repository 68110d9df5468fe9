/*
 * Returns the YFinTopPortfolioPanelFragment given by the injected provider on each get call,
 * unchanged and uncached. The provider alone decides whether the same fragment is returned again.
 */
package app.presentation.di.factory;

import jp.co.weltalin.android.finance.presentation.di.module.YFinTopPortfolioPanelModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopPortfolioPanelFragment;

/**
 * The raw Factory type is implemented, so get is declared to return Object.
 */
@SuppressWarnings("unchecked")
public final class TopPortfolioPanelFragmentFactory
  implements dagger.internal.Factory {
  public final YFinTopPortfolioPanelModule module;
  public final javax.inject.Provider<YFinTopPortfolioPanelFragment> fragmentProvider;

  public TopPortfolioPanelFragmentFactory(YFinTopPortfolioPanelModule module,
      javax.inject.Provider<YFinTopPortfolioPanelFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Object get() {
    javax.inject.Provider<YFinTopPortfolioPanelFragment> fragmentProvider = this.fragmentProvider;

    YFinTopPortfolioPanelFragment fragment = fragmentProvider.get();
    // The fragment itself serves as the view.
    return fragment;
  }
}
