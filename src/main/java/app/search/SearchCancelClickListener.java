/*
 * Leaves the search screen when cancel is tapped. The tap is logged, the host activity is sent a
 * back press, and then the soft keyboard is hidden.
 */
package app.search;

import android.view.View;

import androidx.activity.ComponentActivity;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.presentation.search.SearchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchCancelClickListener implements View.OnClickListener {
    public final SearchFragment fragment;

    public SearchCancelClickListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onClick(View view) {
        SearchFragment searchFragment = this.fragment;
        SearchFragment.Companion companion = SearchFragment.Companion;
        Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        searchFragment.logCurrentTabClick("-cancelButton-android");
        // The activity is null when the fragment is not attached, and in that case the back press
        // is skipped.
        ComponentActivity activity = searchFragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        // Runs whether or not a back press was sent, and looks the activity up again rather than
        // reusing the value read above.
        YFinTopActivity.Companion.hideSoftInput(view, searchFragment.getActivity());
    }
}
