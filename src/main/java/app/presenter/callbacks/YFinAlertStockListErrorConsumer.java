/*
 * Handles a failed load of the alert stock list. When the view is still available it hides the
 * loading indicator and shows the no-data state. A NeedLoginException also shows the error view.
 */
package app.presenter.callbacks;

import jp.co.weltalin.android.finance.exception.NeedLoginException;
import jp.co.weltalin.android.finance.presentation.presenter.YFinAlertStockListPresenter;

public final class YFinAlertStockListErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
   public final jp.co.weltalin.android.finance.presentation.presenter.YFinAlertStockListPresenter presenter;
   
   public YFinAlertStockListErrorConsumer(jp.co.weltalin.android.finance.presentation.presenter.YFinAlertStockListPresenter presenter) {
      super();
      this.presenter = presenter;
   }
   
   @Override
   public final void accept(Object value) {
      YFinAlertStockListPresenter presenter = this.presenter;
      Throwable error = (Throwable) value;
      if (!presenter.isViewUnavailable()) {
         presenter.getView().hideLoading();
         presenter.getView().showNoData();
         // Any other error ends at the no-data state with no error view.
         if (error instanceof NeedLoginException) {
            presenter.getView().showError();
         }
      }
   }
}
