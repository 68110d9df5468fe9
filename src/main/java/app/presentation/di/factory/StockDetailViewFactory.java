/*
 * Factory that returns StockDetailFragment from its provider unchanged, after checking that the
 * module and the fragment are non-null.
 */
package app.presentation.di.factory;

import java.util.Objects;

import app.ui.listeners.StockDetailFragment;
import jp.co.weltalin.android.finance.presentation.di.module.StockDetailModule;
import kotlin.jvm.internal.Intrinsics;

public final class StockDetailViewFactory implements dagger.internal.Factory {
  public final StockDetailModule module;

  public final javax.inject.Provider<StockDetailFragment> viewProvider;

  public StockDetailViewFactory(StockDetailModule module,
      javax.inject.Provider<StockDetailFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  /**
   * The fragment is fetched first. A null module or a null fragment throws, and the module has no
   * use beyond that check.
   */
  @Override
  public Object get() {
    StockDetailFragment view = viewProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(view, "view");
    return view;
  }
}
