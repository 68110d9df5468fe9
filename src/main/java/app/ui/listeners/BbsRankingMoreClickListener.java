/*
 * On a tap of the BBS ranking "more" link, tells the top fragment's presenter to select tab 3,
 * then sends two click logs.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BbsRankingMoreClickListener implements View.OnClickListener {

    public final YFinTopFragment fragment;

    public BbsRankingMoreClickListener(YFinTopFragment paramYFinTopFragment) {
        fragment = paramYFinTopFragment;
    }

    @Override
    public final void onClick(View view) {
        YFinTopFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The tab is selected before the logs are sent, so the tab switch still happens if a
        // logging call throws.
        fragment.getPresenter().setTabSelected(3);
        fragment.logClickTap("-bbsRankingMoreLink-android");
        fragment.logClick("ranking", "more", "0");
    }
}
