/*
 * Shows the top screen's error state when a load fails, unless the presenter is disposed; the
 * error passed in is ignored, so all failures lead to the same view call.
 */
package app.presenter.callbacks;

import jp.co.weltalin.android.finance.presentation.presenter.YFinTopPresenter;

public final class YFinTopErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
   public final jp.co.weltalin.android.finance.presentation.presenter.YFinTopPresenter presenter;
   
   public YFinTopErrorConsumer(jp.co.weltalin.android.finance.presentation.presenter.YFinTopPresenter presenter) {
      super();
      this.presenter = presenter;
   }
   
   @Override
   public final void accept(Object value) {
      YFinTopPresenter presenter = this.presenter;
      if (!presenter.isDisposed()) {
         presenter.view.showError();
      }
   }
}
