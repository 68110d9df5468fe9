/*
 * Handles a click for a RetentionListFragment by dismissing loading on the hosting activity when
 * that activity is a MainActivity. Otherwise, or when the fragment is detached, nothing happens.
 */
package app.assets.sbi.retention.list.click;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import jp.co.weltalin.android.finance.presentation.assets.sbi.retention.list.RetentionListFragment;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RetentionListMainActivityClickListener implements View.OnClickListener {
    public final RetentionListFragment fragment;

    public RetentionListMainActivityClickListener(RetentionListFragment retentionListFragment) {
        this.fragment = retentionListFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment retentionListFragment = this.fragment;
        RetentionListFragment.Companion companion = RetentionListFragment.Companion;
        Intrinsics.checkNotNullParameter(retentionListFragment, "this$0");
        FragmentActivity activity = retentionListFragment.getActivity();
        // getActivity() returns null for a detached fragment, and instanceof is false for null, so
        // no separate null check is needed.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).dismissLoading();
        }
    }
}
