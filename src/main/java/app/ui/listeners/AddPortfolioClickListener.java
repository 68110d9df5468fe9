/*
 * Handles a tap on the add-portfolio button of the stock detail overview. It sends two click logs
 * through the fragment and then asks the parent fragment to open the portfolio-add flow.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * ポートフォリオ追加ボタンの押下を親フラグメントに通知するリスナー
 */
public final class AddPortfolioClickListener implements View.OnClickListener {
    /**
     * Overview fragment whose loggers and parent are read on each click. It is set once in the
     * constructor.
     */
    public final StockDetailOverviewFragment fragment;

    @Override
    public final void onClick(View view) {
        StockDetailOverviewFragment fragment = this.fragment;
        int defaultValue = StockDetailOverviewFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.sendClickLog("-addPortfolioButton-android");
        fragment.customLogSender.logClick("", "add_pf", "_", "0");
        // The parent may be null or of another type. In either case the instanceof test fails and
        // the click only logs.
        Fragment parentFragment = fragment.getParentFragment();
        if (parentFragment instanceof StockDetailFragment) {
            ((StockDetailFragment) parentFragment).openPortfolioAdd();
        }
    }

    public AddPortfolioClickListener(StockDetailOverviewFragment fragment) {
        this.fragment = fragment;
    }
}
