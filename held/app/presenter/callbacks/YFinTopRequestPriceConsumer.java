/*
 * Turns a list of recently viewed entries into a stock price request for the top screen. The use
 * case extracts the codes, and each code is wrapped as a request code. The request then runs with
 * two presenter callbacks, one for success and one for failure. Nothing runs once the presenter is
 * disposed.
 */
package app.presenter.callbacks;

import java.util.ArrayList;
import java.util.Collection;

import jp.co.weltalin.android.finance.domain.usecase.YFinTopUseCase;
import jp.co.weltalin.android.finance.domain.usecase.welnovan.GetWelnoVan;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.presentation.presenter.YFinTopPresenter;
import jp.co.weltalin.android.finance.presentation.presenter.YFinTopPresenter$requestStockPrice$1$2;
import jp.co.weltalin.android.finance.presentation.presenter.YFinTopPresenter$requestStockPrice$1$3;

public final class YFinTopRequestPriceConsumer implements io.reactivex.rxjava3.functions.Consumer {
   public final jp.co.weltalin.android.finance.presentation.presenter.YFinTopPresenter presenter;
   
   public YFinTopRequestPriceConsumer(jp.co.weltalin.android.finance.presentation.presenter.YFinTopPresenter presenter) {
      super();
      this.presenter = presenter;
   }
   
   @Override
   public final void accept(Object value) {
      YFinTopPresenter presenter = this.presenter;
      ArrayList recently = (ArrayList) value;
      if (!presenter.isDisposed()) {
         YFinTopUseCase topUseCase = presenter.topUseCase;
         Iterable codes = topUseCase.getCodes(recently);
         // The recently viewed list is read now and handed to the success callback together with
         // the presenter.
         ArrayList recentlyList = presenter.recentlyStocks.getList();
         GetWelnoVan getWelnoVan = presenter.getWelnoVan;
         // Presizes the list to the code count when the codes form a collection, so 3 codes give
         // capacity 3; any other iterable starts at 10 and grows as needed.
         ArrayList<GetWelnoVan.RequestCode> requestCodes = new ArrayList<>(codes instanceof Collection ? ((Collection) codes).size() : 10);
         for (String code : (Iterable<String>) codes) {
            requestCodes.add(new GetWelnoVan.RequestCode(code));
         }
         getWelnoVan.execute(new GetWelnoVan.Request(requestCodes),
               new IUseCase.DelegateSubscriber<>(new YFinTopPresenter$requestStockPrice$1$2(presenter, recentlyList),
               new YFinTopPresenter$requestStockPrice$1$3(presenter), null, 4));
      }
   }
}
