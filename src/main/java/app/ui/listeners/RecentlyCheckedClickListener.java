/*
 * Logs a tap on the recently checked stocks entry of the menu, then replaces the current screen
 * through replaceFragment, passing false.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RecentlyCheckedClickListener implements View.OnClickListener {
    public final YFinMenuTopFragment fragment;

    @Override
    public final void onClick(View view) {
        YFinMenuTopFragment fragment = this.fragment;
        YFinMenuTopFragment.Companion companion = YFinMenuTopFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.logClick("-recentlyCheckStock-android");
        // A new RecentlyBrowsedFragment instance is created on every tap.
        fragment.replaceFragment(new RecentlyBrowsedFragment(), false);
    }

    public RecentlyCheckedClickListener(YFinMenuTopFragment fragment) {
        this.fragment = fragment;
    }
}
