/*
 * Debounces search typing on the individual-news configure screen: each edit cancels the pending
 * search and clears results, then either hides the list for an empty keyword or schedules a new
 * search 100 ms later.
 */
package app.di;

import android.text.Editable;
import android.text.TextWatcher;

import jp.co.weltalin.android.finance.YFinNewsIndividualWidgetConfigureActivity;

public class NewsSearchTextWatcher implements TextWatcher
{

    public NewsSearchTextWatcher(YFinNewsIndividualWidgetConfigureActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        // Cancelling the pending runnable first means typing "ab" within 100 ms leaves only one
        // search queued here, for "ab".
        activity.handler.removeCallbacks(activity.pendingRunnable);
        activity.keyword = editable.toString();
        activity.stockItems.clear();
        boolean flag;
        if (activity.keyword.length() == 0)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        if (flag)
        {
            // The adapter is notified because stockItems was just cleared; INVISIBLE (4) hides the
            // list while keeping its layout space.
            activity.adapter.notifyDataSetChanged();
            activity.loadingLayout.setVisibility(8);
            activity.resultList.setVisibility(4);
            return;
        } else
        {
            activity.resultList.setVisibility(0);
            YFinNewsIndividualWidgetConfigureActivity configureActivity = activity;
            ConfigSetupRunnable runnable = new ConfigSetupRunnable(this);
            configureActivity.pendingRunnable = runnable;
            activity.handler.postDelayed(runnable, 100L);
            return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    public final YFinNewsIndividualWidgetConfigureActivity activity;
}
