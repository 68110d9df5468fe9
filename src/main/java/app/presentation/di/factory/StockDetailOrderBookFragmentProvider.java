/*
 * Factory that returns the order-book fragment from its provider unchanged, once the order-book
 * module and the fragment both pass non-null checks.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailOrderBookModule;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailOrderBookFragment;
import kotlin.jvm.internal.Intrinsics;

public final class StockDetailOrderBookFragmentProvider implements dagger.internal.Factory {
  public final YFinStockDetailOrderBookModule orderBookModule;

  public final javax.inject.Provider<YFinStockDetailOrderBookFragment> fragmentProvider;

  public StockDetailOrderBookFragmentProvider(YFinStockDetailOrderBookModule orderBookModule,
      javax.inject.Provider<YFinStockDetailOrderBookFragment> fragmentProvider) {
    this.orderBookModule = orderBookModule;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * The fragment is fetched before the module check, so the provider always runs. Either check
   * throws on null. The module is used for nothing else, and the fragment reference is returned as
   * is.
   */
  @Override
  public Object get() {
    YFinStockDetailOrderBookFragment view = fragmentProvider.get();
    Objects.requireNonNull(orderBookModule);
    Intrinsics.checkNotNullParameter(view, "view");
    return view;
  }
}
