/*
 * Forwards a tap on its view to the news widget auto-refresh interval spinner of the settings
 * screen by calling performClick on it, so the tapped row opens the spinner's choices.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuSettingAutoRefreshIntervalFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SpinnerClickListener implements View.OnClickListener {

    public final YFinMenuSettingAutoRefreshIntervalFragment fragment;

    public SpinnerClickListener(YFinMenuSettingAutoRefreshIntervalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        YFinMenuSettingAutoRefreshIntervalFragment op = fragment;
        String[] strArr = YFinMenuSettingAutoRefreshIntervalFragment.quoteIntervalKeys;
        // The spinner is looked up through the fragment's cached-view lookup on every tap, so it
        // must be in the fragment's current view.
        Intrinsics.checkNotNullParameter(op, "this$0");
        ((AppCompatSpinner)op.findCachedViewById(R.id.appCompatSpinnerMenuSettingAutoRefreshIntervalNewsWidget)).performClick();
    }
}
