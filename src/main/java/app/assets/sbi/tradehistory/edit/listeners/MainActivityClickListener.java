/*
 * Click handler that calls dismissLoading on the edit fragment's hosting activity, but only when
 * that activity is a MainActivity.
 */
package app.assets.sbi.tradehistory.edit.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.edit.SbiTradeHistoryEditFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityClickListener implements View.OnClickListener {
    public final SbiTradeHistoryEditFragment fragment;

    public MainActivityClickListener(SbiTradeHistoryEditFragment sbiTradeHistoryEditFragment) {
        this.fragment = sbiTradeHistoryEditFragment;
    }

    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        SbiTradeHistoryEditFragment.Companion companion = SbiTradeHistoryEditFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // getActivity returns null once the fragment is detached, and instanceof is false for
        // null, so a detached fragment or a different host activity turns the click into a no-op.
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).dismissLoading();
        }
    }
}
