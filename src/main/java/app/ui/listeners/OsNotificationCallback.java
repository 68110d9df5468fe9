/*
 * Receives a Boolean activity result for the stock detail overview. When it is false and the
 * fragment still has an activity, it builds and shows a dialog with title, message and two buttons
 * from string resources, driven by the fragment's notification setting dialog callback. A true
 * result does nothing.
 */
package app.ui.listeners;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import app.bbs.post.DialogBuilder;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment$showOsNotificationSettingDialog$1;

public final class OsNotificationCallback implements ActivityResultCallback<Boolean> {
    public final StockDetailOverviewFragment fragment;

    public OsNotificationCallback(StockDetailOverviewFragment stockDetailOverviewFragment) {
        this.fragment = stockDetailOverviewFragment;
    }

    @Override
    public final void onActivityResult(Boolean obj) {
        Boolean granted = (Boolean) obj;
        if (!granted) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                DialogBuilder builder = new DialogBuilder(activity,
                        new StockDetailOverviewFragment$showOsNotificationSettingDialog$1(fragment, activity));
                builder.setTitle(2131756240);
                builder.setMessage(2131755331);
                builder.setPositiveButton(2131756239);
                builder.setNegativeButton(2131756238);
                builder.show();
            }
        }
    }
}
