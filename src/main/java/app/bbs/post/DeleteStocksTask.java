/*
 * Runnable that writes a portfolio's id, name and a given item list through the delete-stock
 * screen's presenter. run null-checks each captured value, builds one SetPortfolioDetail request
 * from id, name and items, and executes it on the presenter's SetPortfolioDetailImpl use case.
 * Completion is routed to a SilentDeleteStocksCallback wrapped in the presenter's update
 * subscriber.
 */
package app.bbs.post;

import android.content.Context;

import java.util.List;

import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioName;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.SetPortfolioDetail;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.SetPortfolioDetailImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.fragment.SilentDeleteStocksCallback;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioDeleteStockFragment;
import jp.co.weltalin.android.finance.presentation.portfolio.stock.delete.PortfolioDeleteStockContract;
import jp.co.weltalin.android.finance.presentation.portfolio.stock.delete.PortfolioDeleteStockPresenter;
import jp.co.weltalin.android.finance.presentation.portfolio.stock.delete.PortfolioDeleteStockPresenterUpdatePortfolioDetail1;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteStocksTask implements Runnable {
  /**
   * Passed unchanged into the request built in run.
   */
  public final List items;

  public final PortfolioId.HasValue portfolioId;

  public final PortfolioName.HasValue portfolioName;

  public final Context context;

  public final YFinPortfolioDeleteStockFragment fragment;

  public DeleteStocksTask(YFinPortfolioDeleteStockFragment yFinPortfolioDeleteStockFragment, PortfolioId.HasValue portfolioId, PortfolioName.HasValue portfolioName, List list, Context context) {
    this.fragment = yFinPortfolioDeleteStockFragment;
    this.portfolioId = portfolioId;
    this.portfolioName = portfolioName;
    this.items = list;
    this.context = context;
  }

  public void run() {
    YFinPortfolioDeleteStockFragment yFinPortfolioDeleteStockFragment = this.fragment;
    PortfolioId.HasValue portfolioId = this.portfolioId;
    PortfolioName.HasValue portfolioName = this.portfolioName;
    List list = this.items;
    Context context = this.context;
    YFinPortfolioDeleteStockFragment.Companion companion = YFinPortfolioDeleteStockFragment.Companion;
    // Each captured value goes through Kotlin's parameter null check, which throws naming the
    // value before any presenter call is made.
    Intrinsics.checkNotNullParameter(yFinPortfolioDeleteStockFragment, "this$0");
    Intrinsics.checkNotNullParameter(portfolioId, "$pfId");
    Intrinsics.checkNotNullParameter(portfolioName, "$pfName");
    Intrinsics.checkNotNullParameter(list, "$items");
    Intrinsics.checkNotNullParameter(context, "$context");
    // getPresenter must return a PortfolioDeleteStockPresenter, or the cast below throws
    // ClassCastException.
    PortfolioDeleteStockContract.Presenter presenter = yFinPortfolioDeleteStockFragment.getPresenter();
    // Built from the captured context and fragment and handed only to the subscriber wrapper
    // below.
    SilentDeleteStocksCallback onComplete = new SilentDeleteStocksCallback(context, yFinPortfolioDeleteStockFragment);
    PortfolioDeleteStockPresenter portfolioDeleteStockPresenter = (PortfolioDeleteStockPresenter) presenter;
    Intrinsics.checkNotNullParameter(portfolioId, "id");
    Intrinsics.checkNotNullParameter(portfolioName, "name");
    Intrinsics.checkNotNullParameter(list, "items");
    Intrinsics.checkNotNullParameter(onComplete, "onComplete");
    SetPortfolioDetail setPortfolioDetail = portfolioDeleteStockPresenter.getSetPortfolioDetail();
    // Id, name and list travel in one request, so name and items are written together by a single
    // call.
    SetPortfolioDetail.Request request = new SetPortfolioDetail.Request(portfolioId, portfolioName, list);
    // The wrapped callback is the only non-null handler passed to the subscriber, alongside the
    // value 3.
    IUseCase.DelegateSubscriber subscriber = new IUseCase.DelegateSubscriber<>(null, null, new PortfolioDeleteStockPresenterUpdatePortfolioDetail1(onComplete), 3);
    ((SetPortfolioDetailImpl) setPortfolioDetail).execute(request, subscriber);
  }
}
