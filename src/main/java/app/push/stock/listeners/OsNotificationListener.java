/*
 * Receives a Boolean activity result and, when it is false, shows a dialog whose callback gets the
 * fragment and its activity; a true result does nothing.
 */
package app.push.stock.listeners;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import jp.co.weltalin.android.finance.presentation.push.stock.SettingsStockPushFragment;

import app.bbs.post.DialogBuilder;

public final class OsNotificationListener implements ActivityResultCallback<Boolean> {

    public final SettingsStockPushFragment fragment;

    public OsNotificationListener(SettingsStockPushFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Boolean value) {
        // Unboxing a null result in the check below would throw NullPointerException.
        Boolean granted = (Boolean) value;
        // Not allowed: offer to open the OS notification settings
        if (!granted) {
            FragmentActivity activity = fragment.getActivity();
            // A fragment that is no longer attached has no activity, and then no dialog is shown.
            if (activity != null) {
                DialogBuilder dialog = new DialogBuilder(activity,
                        new OsNotificationSettingCallback(fragment, activity));
                dialog.setTitle(2131756240);
                dialog.setNegativeButton(2131755331);
                dialog.setPositiveButton(2131756239);
                dialog.setMessage(2131756238);
                dialog.show();
            }
        }
    }
}
