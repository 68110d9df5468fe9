/*
 * Handles an add-to-portfolio tap on the news detail screen as a two-argument Kotlin function. It
 * takes a Bundle of arguments and a 0-based position, logs the click, then opens
 * YFinPortfolioAddFragment with that Bundle. All the work goes through the NewsDetailFragment held
 * in fragment: its activity, its logSender and its replaceFragment.
 */
package app.news.detail.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.analytics.pagelog.SettingsStore;

import jp.co.weltalin.android.finance.fragment.YFinPortfolioAddFragment;

import kotlin.jvm.functions.Function2;

public final class AddStockClickHandler implements Function2 {
    public final NewsDetailFragment fragment;

    public AddStockClickHandler(NewsDetailFragment newsDetailFragment) {
        this.fragment = newsDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        NewsDetailFragment fragment = this.fragment;
        // Callers must pass a Bundle first and an Integer second; any other types throw
        // ClassCastException here.
        Bundle bundle = (Bundle) obj;
        Integer position = (Integer) obj2;
        // This uses the same guard and 1-based rank as the stock click: without getActivity() nothing is
        // logged or shown.
        if (fragment.getActivity() != null) {
            // the click log uses a 1-based position
            String rank = String.valueOf(position.intValue() + 1);
            // The SettingsStore flag picks the log page: true logs under "vipnews", false under
            // "newsdetail", and position 0 logs rank "1" in both cases.
            if (SettingsStore.isRatingPrompted(fragment.getActivity().getApplicationContext())) {
                fragment.logSender.logClick("", "vipnews", "addstock", rank);
            } else {
                fragment.logSender.logClick("", "newsdetail", "addstock", rank);
            }
            Fragment portfolioAddFragment = new YFinPortfolioAddFragment();
            portfolioAddFragment.setArguments(bundle);
            // The news fragment's parent, not the news fragment itself, is set as the target, with
            // request code 0.
            portfolioAddFragment.setTargetFragment(fragment.getParentFragment(), 0);
            fragment.replaceFragment(portfolioAddFragment, false);
        }
        return null;
    }
}
