/*
 * Logs the moment the user touches the search text field. Only the first touch-down event is
 * logged, once as a tab click and once to the fragment's click beacon. The touch is never
 * consumed, so the field still handles it normally.
 */
package app.search;

import android.view.MotionEvent;
import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.search.SearchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTouchListener implements View.OnTouchListener {
    public final SearchFragment fragment;

    public SearchTouchListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SearchFragment searchFragment = this.fragment;
        SearchFragment.Companion companion = SearchFragment.Companion;
        Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        // Action 0 is MotionEvent.ACTION_DOWN, so moves and lifts are skipped and a single tap is
        // logged once.
        if (motionEvent.getAction() != 0) {
            return false;
        }
        searchFragment.logCurrentTabClick("-searchTextfield-android");
        CustomLogSender customLogSender = searchFragment.ySSensBeacon;
        if (customLogSender != null) {
            customLogSender.logClick("", "h_navi", "search");
            // Returning false leaves the event for the view's own handling, such as focusing the
            // field.
            return false;
        }
        // A beacon that was never set is reported as an uninitialized property error.
        Intrinsics.throwUninitializedPropertyAccessException("ySSensBeacon");
        return false;
    }
}
