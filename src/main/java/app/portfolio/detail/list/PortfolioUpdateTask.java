/*
 * Saves an edited portfolio from the list screen. On run, it builds a SetPortfolioDetail request
 * from the id, name and item list captured at construction. It executes that request through the
 * presenter's use case, with a PortfolioReloadAction as the completion callback. The presenter is
 * read from the fragment at run time, not captured. The presenter and use case are cast to
 * PortfolioDetailListPresenter and SetPortfolioDetailImpl, so other implementations fail with
 * ClassCastException.
 */
package app.portfolio.detail.list;

import android.content.Context;

import java.util.List;
import java.util.Objects;

import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioName;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.SetPortfolioDetail;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.SetPortfolioDetailImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.list.PortfolioDetailListContract;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.list.PortfolioDetailListPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class PortfolioUpdateTask implements Runnable {
    public final PortfolioDetailListFragment fragment;
    public final PortfolioId.HasValue portfolioId;
    public final PortfolioName.HasValue portfolioName;
    /**
     * Raw list passed unchanged into the request; its element type is not checked here.
     */
    public final List items;
    public final Context context;

    public PortfolioUpdateTask(PortfolioDetailListFragment portfolioDetailListFragment, PortfolioId.HasValue portfolioId, PortfolioName.HasValue portfolioName, List items, Context context) {
        this.fragment = portfolioDetailListFragment;
        this.portfolioId = portfolioId;
        this.portfolioName = portfolioName;
        this.items = items;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PortfolioDetailListFragment portfolioDetailListFragment = this.fragment;
        PortfolioId.HasValue portfolioId = this.portfolioId;
        PortfolioName.HasValue portfolioName = this.portfolioName;
        List list = this.items;
        Context context = this.context;
        PortfolioDetailListContract.Presenter presenter = portfolioDetailListFragment.presenter;
        // A new reload action is made on every run, bound to the same fragment and context, so
        // each save clears portfolio keys when it completes.
        PortfolioReloadAction portfolioReloadAction = new PortfolioReloadAction(portfolioDetailListFragment, context);
        PortfolioDetailListPresenter portfolioDetailListPresenter = (PortfolioDetailListPresenter) presenter;
        Objects.requireNonNull(portfolioDetailListPresenter);
        // Each Kotlin check throws NullPointerException naming its argument. A null id, name, list
        // or callback therefore stops the run before any request is built.
        Intrinsics.checkNotNullParameter(portfolioId, "id");
        Intrinsics.checkNotNullParameter(portfolioName, "name");
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(portfolioReloadAction, "onComplete");
        SetPortfolioDetail setPortfolioDetail = portfolioDetailListPresenter.setPortfolioDetail;
        SetPortfolioDetail.Request request = new SetPortfolioDetail.Request(portfolioId, portfolioName, list);
        // 3: 先頭二つの引数には既定値を使う
        IUseCase.DelegateSubscriber subscriber = new IUseCase.DelegateSubscriber<>(null, null,
                portfolioReloadAction, 3);
        ((SetPortfolioDetailImpl) setPortfolioDetail).execute(request, subscriber);
    }
}
