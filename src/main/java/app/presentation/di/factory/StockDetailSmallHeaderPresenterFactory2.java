/*
 * Creates a StockDetailSmallHeaderPresenter from a view and a GetPriceBoard use case, both taken
 * from providers, after checking that the order-book module and both values are non-null.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.domain.usecase.stock.detail.GetPriceBoard;
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailOrderBookModule;
import jp.co.weltalin.android.finance.presentation.presenter.StockDetailSmallHeaderPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class StockDetailSmallHeaderPresenterFactory2 implements dagger.internal.Factory {
  public final YFinStockDetailOrderBookModule orderBookModule;

  public final javax.inject.Provider<StockDetailSmallHeaderContract.View> viewProvider;

  public final javax.inject.Provider<GetPriceBoard> priceBoardProvider;

  public StockDetailSmallHeaderPresenterFactory2(YFinStockDetailOrderBookModule orderBookModule,
      javax.inject.Provider<StockDetailSmallHeaderContract.View> viewProvider,
      javax.inject.Provider<GetPriceBoard> priceBoardProvider) {
    this.orderBookModule = orderBookModule;
    this.viewProvider = viewProvider;
    this.priceBoardProvider = priceBoardProvider;
  }

  @Override
  public Object get() {
    // Both providers are resolved before any check. If either yields null, the matching check
    // throws before the presenter is built.
    StockDetailSmallHeaderContract.View view = viewProvider.get();
    GetPriceBoard getPriceBoard = priceBoardProvider.get();
    Objects.requireNonNull(orderBookModule);
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(getPriceBoard, "getPriceBoard");
    // A new presenter is returned on each call, and the factory keeps no instance between calls.
    return new StockDetailSmallHeaderPresenter(view, getPriceBoard);
  }
}
