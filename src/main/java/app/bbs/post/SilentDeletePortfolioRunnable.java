/*
 * Saves a given portfolio list through the delete screen's presenter and then runs
 * SilentDeletePortfoliosAction for the same context and fragment. The fragment, list and context
 * are null-checked first, so a null one throws before anything is saved. The list is wrapped in a
 * SetPortfolioList request. Only the third callback slot of the DelegateSubscriber holds code, and
 * the first two are null.
 */
package app.bbs.post;

import android.content.Context;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import jp.co.weltalin.android.finance.domain.usecase.portfolio.SetPortfolioList;
import jp.co.weltalin.android.finance.domain.usecase.portfolio.SetPortfolioListImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.fragment.SilentDeletePortfoliosAction;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditDeleteFragment;
import jp.co.weltalin.android.finance.presentation.portfolio.edit.delete.PortfolioEditDeleteContract;
import jp.co.weltalin.android.finance.presentation.portfolio.edit.delete.PortfolioEditDeletePresenter;
import kotlin.Unit;

public final class SilentDeletePortfolioRunnable implements Runnable {
    public final YFinPortfolioEditDeleteFragment fragment;
    public final List portfolios;
    public final Context context;

    public SilentDeletePortfolioRunnable(YFinPortfolioEditDeleteFragment fragment, List portfolios, Context context) {
        this.fragment = fragment;
        this.portfolios = portfolios;
        this.context = context;
    }

    @Override
    public final void run() {
        YFinPortfolioEditDeleteFragment fragment = this.fragment;
        List portfolios = this.portfolios;
        Context context = this.context;
        YFinPortfolioEditDeleteFragment.Companion companion = YFinPortfolioEditDeleteFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(portfolios, "$portfolios");
        Intrinsics.checkNotNullParameter(context, "$context");
        PortfolioEditDeleteContract.Presenter presenter = fragment.getPresenter();
        // The presenter is cast to PortfolioEditDeletePresenter to reach its SetPortfolioList use
        // case. That use case is in turn cast to SetPortfolioListImpl to call execute, so any
        // other implementation throws ClassCastException.
        PortfolioEditDeletePresenter portfolioEditDeletePresenter = (PortfolioEditDeletePresenter) presenter;
        Intrinsics.checkNotNullParameter(portfolios, "portfolios");
        SetPortfolioList setPortfolioList = portfolioEditDeletePresenter.getSetPortfolioList();
        SetPortfolioList.Request request = new SetPortfolioList.Request(portfolios);
        IUseCase.DelegateSubscriber delegateSubscriber = new IUseCase.DelegateSubscriber(null, null, () -> {
            // Once saved, the pending value is cleared.
            new SilentDeletePortfoliosAction(context, fragment).invoke();
            return Unit.INSTANCE;
        }, 3);
        ((SetPortfolioListImpl) setPortfolioList).execute(request, delegateSubscriber);
    }
}
