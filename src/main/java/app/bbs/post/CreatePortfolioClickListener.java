/*
 * Handles the create-portfolio button on PortfolioListFragment. It sends a tap click log, then a
 * custom log whose labels depend on whether displayItems is empty. It then sets the fragment's
 * page to 1 and replaces the screen with a new PortfolioNameFragment.
 */
package app.bbs.post;

import android.view.View;

import java.util.Objects;

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

public final class CreatePortfolioClickListener implements View.OnClickListener {
    public final PortfolioListFragment fragment;

    public CreatePortfolioClickListener(PortfolioListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PortfolioListFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        fragment.sendClickLog("-portfolioCreateButton-android", ClickLog.Action.TAP.INSTANCE);
        // A non-empty list logs "addpf"/"add" and an empty list logs "newptf"/"create".
        if (this.fragment.displayItems.size() > 0) {
            this.fragment.customLogSender.logClick("", "addpf", "add", "0");
        } else {
            this.fragment.customLogSender.logClick("", "newptf", "create", "0");
        }

        this.fragment.page = 1;
        PortfolioNameFragment nameFragment = new PortfolioNameFragment();
        this.fragment.replaceFragment(nameFragment, false);
    }
}
