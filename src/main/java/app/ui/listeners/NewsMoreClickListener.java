/*
 * Handles the news list's "more" link. It calls the presenter's onSearchClicked, then sends two
 * click logs: one by tap name and one by section, item and position.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;

public final class NewsMoreClickListener implements View.OnClickListener {
    public final YFinTopFragment topFragment;

    @Override
    public final void onClick(View view) {
        YFinTopFragment topFragment = this.topFragment;
        YFinTopFragment.Companion companion = YFinTopFragment.Companion;
        topFragment.getPresenter().onSearchClicked();
        topFragment.logClickTap("-newsListLink-android");
        topFragment.logClick("headline", "more", "0");
    }

    public NewsMoreClickListener(YFinTopFragment topFragment) {
        this.topFragment = topFragment;
    }
}
