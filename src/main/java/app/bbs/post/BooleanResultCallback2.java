/*
 * Receives the Boolean result of an activity-result request for the stock push settings fragment.
 * A true result records in SettingsStore that the coach mark was shown, as long as the fragment
 * still has an activity. A false result shows a dialog about the missing permission, with cancel
 * and open-app-settings buttons, whose result goes to an OpenAppSettingsCallback bound to the
 * fragment.
 */
package app.bbs.post;

import androidx.activity.result.ActivityResultCallback;
import java.util.Objects;

import app.analytics.pagelog.SettingsStore;
import jp.co.weltalin.android.finance.R;

public final class BooleanResultCallback2 implements ActivityResultCallback {

    public final SettingsStockPushDetailFragment fragment;

    public BooleanResultCallback2(SettingsStockPushDetailFragment settingsStockPushDetailFragment) {
        this.fragment = settingsStockPushDetailFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        SettingsStockPushDetailFragment settingsStockPushDetailFragment = this.fragment;
        // Unboxing throws a NullPointerException if the result object is null, and the cast throws
        // if it is not a Boolean.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Objects.requireNonNull(settingsStockPushDetailFragment);
        if (booleanValue) {
            if (settingsStockPushDetailFragment.getActivity() != null) {
                SettingsStore.setCoachMarkShown(settingsStockPushDetailFragment.getActivity(), true);
            }
        } else if (settingsStockPushDetailFragment.getContext() != null) {
            DialogBuilder dialogBuilder = new DialogBuilder(settingsStockPushDetailFragment.getActivity(), new OpenAppSettingsCallback(settingsStockPushDetailFragment));
            dialogBuilder.setTitle(R.string.neverAskAgainTitle);
            dialogBuilder.setNegativeButton(R.string.button_cancel);
            dialogBuilder.setPositiveButton(R.string.openAppSettingsButtonLabel);
            dialogBuilder.setMessage(R.string.need_permission_to_activate);
            dialogBuilder.show();
        }
    }
}
