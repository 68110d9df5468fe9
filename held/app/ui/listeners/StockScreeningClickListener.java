/*
 * Handles clicks on the stock-screening link of the top screen. It notifies the presenter first
 * and then records the tap twice: once with a tap label and once as a click with three positional
 * fields.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;

public final class StockScreeningClickListener implements View.OnClickListener {
    public StockScreeningClickListener(YFinTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View _ignoredArg) {
        YFinTopFragment fragment = this.fragment;
        n.a.a.e_2.f(fragment, "this$0");
        fragment.getPresenter().onStockScreeningClick();
        fragment.logClickTap("-stockScreeningLink-android");
        fragment.logClick("scrning", "more_s", "0");
    }

    private final YFinTopFragment fragment;
}
