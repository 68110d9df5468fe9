/*
 * Moves from the portfolio add screen to the portfolio naming screen when the create button is
 * clicked, after logging the click. The add fragment's current portfolio content data travels in
 * the new fragment's arguments under portfolio_content_data.
 */
package app.bbs.post;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import jp.co.weltalin.android.finance.fragment.YFinPortfolioAddFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PortfolioCreateClickListener implements View.OnClickListener {

    public final YFinPortfolioAddFragment fragment;

    public PortfolioCreateClickListener(YFinPortfolioAddFragment yFinPortfolioAddFragment) {
        this.fragment = yFinPortfolioAddFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final YFinPortfolioAddFragment yFinPortfolioAddFragment = this.fragment;
        Intrinsics.checkNotNullParameter(yFinPortfolioAddFragment, "this$0");
        yFinPortfolioAddFragment.sendClickLog("-portfolioCreateButton-android");
        final Bundle bundle = new Bundle();
        bundle.putSerializable("portfolio_content_data", yFinPortfolioAddFragment.getPortfolioContentData());
        final Fragment createFragment = new PortfolioNameFragment();
        // Arguments are attached before replaceFragment, because a Fragment cannot take new
        // arguments once its state has been saved.
        createFragment.setArguments(bundle);
        yFinPortfolioAddFragment.replaceFragment(createFragment, false);
    }
}
