/*
 * Takes each emitted menu text from an RxJava stream and hands it to the presenter's view,
 * together with the presenter's current settings value.
 */
package app.presenter.callbacks;

import jp.co.weltalin.android.finance.presentation.contract.YFinMenuTopContract;
import jp.co.weltalin.android.finance.presentation.presenter.YFinMenuTopPresenter;

public final class YFinMenuTopSuccessConsumer implements io.reactivex.rxjava3.functions.Consumer {
   public final jp.co.weltalin.android.finance.presentation.presenter.YFinMenuTopPresenter presenter;
   
   public YFinMenuTopSuccessConsumer(jp.co.weltalin.android.finance.presentation.presenter.YFinMenuTopPresenter presenter) {
      super();
      this.presenter = presenter;
   }
   
   @Override
   public final void accept(Object value) {
      YFinMenuTopPresenter presenter = this.presenter;
      // The emitted value must be a String, since any other type throws ClassCastException here.
      String text = (String) value;
      // The view is read from the presenter on every call, not kept by this consumer.
      YFinMenuTopContract.View view = presenter.view;
      // The menu text is shown together with the settings value as read at the moment of emission.
      view.showMenu(text, presenter.settings.getValue());
   }
}
