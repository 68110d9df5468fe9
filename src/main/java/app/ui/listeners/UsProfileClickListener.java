/*
 * On click, passes the website of the US stock profile data captured at construction to the
 * presenter's loadStockDetail. ProfileClickListener does the same for ProfileStockViewData.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailProfileContract;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailProfileFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class UsProfileClickListener implements View.OnClickListener {
    public final YFinStockDetailProfileFragment fragment;
    public final YFinStockDetailProfileContract.ProfileUsStockViewData profile;

    @Override
    public final void onClick(View view) {
        YFinStockDetailProfileFragment fragment = this.fragment;
        YFinStockDetailProfileContract.ProfileUsStockViewData profile = this.profile;
        IntRange widePhoneWidthRange = YFinStockDetailProfileFragment.widePhoneWidthRange;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A listener built with a null fragment or null profile fails here on click, before the
        // presenter is reached. The website is read from the profile at click time, not when the
        // listener is built.
        Intrinsics.checkNotNullParameter(profile, "$profile");
        fragment.getPresenter().loadStockDetail(profile.getWebsite());
    }

    public UsProfileClickListener(YFinStockDetailProfileFragment fragment, YFinStockDetailProfileContract.ProfileUsStockViewData profile) {
        this.fragment = fragment;
        this.profile = profile;
    }
}
