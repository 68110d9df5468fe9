/*
 * Lets a tap on the view it is attached to open the dropdown of the quote-widget auto-refresh
 * interval spinner. It does this by calling performClick on that spinner, which it finds through
 * the fragment's cached view lookup.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuSettingAutoRefreshIntervalFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AutoRefreshSpinnerClickListener implements View.OnClickListener {
    public final YFinMenuSettingAutoRefreshIntervalFragment fragment;

    @Override
    public final void onClick(View view) {
        YFinMenuSettingAutoRefreshIntervalFragment fragment = this.fragment;
        String[] quoteIntervalKeys = YFinMenuSettingAutoRefreshIntervalFragment.quoteIntervalKeys;
        // After this check the looked-up view is cast to AppCompatSpinner. The layout id must
        // therefore name a spinner in the fragment's current view, or the cast or the call fails.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((AppCompatSpinner) fragment.findCachedViewById(R.id.appCompatSpinnerMenuSettingAutoRefreshIntervalQuoteWidget)).performClick();
    }

    public AutoRefreshSpinnerClickListener(YFinMenuSettingAutoRefreshIntervalFragment fragment) {
        this.fragment = fragment;
    }
}
