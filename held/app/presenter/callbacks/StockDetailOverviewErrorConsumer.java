/*
 * Hides the stock detail overview banner when its loading fails, unless the presenter has already
 * been disposed; the error value is never inspected, so every failure is treated alike.
 */
package app.presenter.callbacks;

import jp.co.weltalin.android.finance.presentation.presenter.StockDetailOverviewPresenter;

public final class StockDetailOverviewErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
   public final jp.co.weltalin.android.finance.presentation.presenter.StockDetailOverviewPresenter presenter;
   
   public StockDetailOverviewErrorConsumer(jp.co.weltalin.android.finance.presentation.presenter.StockDetailOverviewPresenter presenter) {
      super();
      this.presenter = presenter;
   }
   
   @Override
   public final void accept(Object value) {
      StockDetailOverviewPresenter presenter = this.presenter;
      if (!presenter.isDisposed()) {
         presenter.view.hideBanner();
      }
   }
}
