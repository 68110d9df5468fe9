/*
 * Handles a loaded alert stock list. After hiding the loading indicator, it either shows the empty
 * state or requests current prices for every listed code. The request carries one request code per
 * item in list order. Its result goes to the success and error handlers bound to the presenter,
 * and nothing happens when the view is unavailable.
 */
package app.presenter.callbacks;

import java.util.ArrayList;

import jp.co.weltalin.android.finance.data.YFinStockPriceItemData;
import jp.co.weltalin.android.finance.domain.usecase.welnovan.GetWelnoVan;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.presentation.presenter.YFinAlertStockListPresenter;
import jp.co.weltalin.android.finance.presentation.presenter.YFinAlertStockListSuccessHandler;
import jp.co.weltalin.android.finance.presentation.presenter.YFinAlertStockListErrorHandler;

public final class YFinAlertStockListSuccessConsumer implements io.reactivex.rxjava3.functions.Consumer {
   public final jp.co.weltalin.android.finance.presentation.presenter.YFinAlertStockListPresenter presenter;
   
   public YFinAlertStockListSuccessConsumer(jp.co.weltalin.android.finance.presentation.presenter.YFinAlertStockListPresenter presenter) {
      super();
      this.presenter = presenter;
   }
   
   @Override
   public final void accept(Object value) {
      YFinAlertStockListPresenter presenter = this.presenter;
      ArrayList list = (ArrayList) value;
      if (!presenter.isViewUnavailable()) {
         presenter.getView().hideLoading();
         // A null list and an empty list both show the empty text (the view's showRefresh), and no
         // price request is made.
         if (list == null || list.isEmpty()) {
            presenter.getView().showRefresh();
         } else {
            GetWelnoVan getWelnoVan = presenter.getGetWelnoVan();
            ArrayList<GetWelnoVan.RequestCode> codes = new ArrayList<>(list.size());
            // Each element must be a stock price item, or the cast throws; duplicates are kept, so
            // two equal codes give two request codes.
            for (Object item : list) {
               String code = ((YFinStockPriceItemData) item).getCode();
               codes.add(new GetWelnoVan.RequestCode(code));
            }
            GetWelnoVan.Request request = new GetWelnoVan.Request(codes);
            YFinAlertStockListSuccessHandler onSuccess = new YFinAlertStockListSuccessHandler(presenter);
            YFinAlertStockListErrorHandler onError = new YFinAlertStockListErrorHandler(presenter);
            // This path calls getStocksPrices on the use case, while the top screen's price
            // request uses execute.
            getWelnoVan.getStocksPrices(request, new IUseCase.DelegateSubscriber<>(onSuccess, onError, null, 4));
         }
      }
   }
}
