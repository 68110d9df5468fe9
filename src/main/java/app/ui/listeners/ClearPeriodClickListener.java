/*
 * Click handler that clears a chosen date range on the fund price history screen. It drops the
 * range-changed flag, selects the endless time frame in the presenter, reloads, and resends the
 * page view and click logs. It then hides the action button that belongs to the outer owner. The
 * time frame is selected before resetAndLoad is called.
 */
package app.ui.listeners;

import android.view.View;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.contract.StockDetailFundPriceHistoryContract;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailFundPriceHistoryFragment;

public final class ClearPeriodClickListener implements View.OnClickListener {
    public final StockDetailPageChangeCallback owner;
    public final StockDetailFundPriceHistoryFragment fragment;

    @Override
    public final void onClick(View view) {
        StockDetailPageChangeCallback owner = this.owner;
        StockDetailFundPriceHistoryFragment fragment = this.fragment;
        // Throws NullPointerException when no owner was supplied, before any fragment state is
        // changed.
        Objects.requireNonNull(owner);
        fragment.isDateRangeChanged = false;
        fragment.getPresenter().selectTimeFrame(StockDetailFundPriceHistoryContract.PriceHistoryTimeFrame.Endless.INSTANCE);
        fragment.resetAndLoad();
        fragment.sendPageView();
        fragment.sendClickLog("-clearPeriodButton-android");
        fragment.customLogSender.logClick("", "history", "clear", "0");
        // 8 is View.GONE. The button is reached through owner.owner and does not belong to this
        // fragment.
        owner.owner.binding.actionButton.setVisibility(8);
    }

    public ClearPeriodClickListener(StockDetailPageChangeCallback owner, StockDetailFundPriceHistoryFragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }
}
