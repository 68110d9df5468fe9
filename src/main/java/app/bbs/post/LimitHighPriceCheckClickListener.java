/*
 * Toggles the limit-high price alert checkbox on the stock push detail screen and keeps the alert
 * settings in step with it. A click takes one of three paths. It turns the alert off, or turns it
 * on when a value is already entered, or, with no value entered, leaves the setting as it was and
 * sends the user to the input field.
 */
package app.bbs.post;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

public final class LimitHighPriceCheckClickListener implements View.OnClickListener {
    public final SettingsStockPushDetailFragment presenter;

    public LimitHighPriceCheckClickListener(SettingsStockPushDetailFragment settingsStockPushDetailFragment) {
        this.presenter = settingsStockPushDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // sortType 1 means the alert is on, so this path stores 0 and logs the
        // positive-to-negative toggle.
        if (this.presenter.alertSettings.sortType == 1) {
            this.presenter.binding.checkBox4.setChecked(false);
            this.presenter.alertSettings.sortType = 0;
            this.presenter.hideKeyboard(view);
            this.presenter.binding.editText1.clearFocus();
            this.presenter.sendClickLog("-limitHighPriceCheck-android", ClickLog.Action.TOGGLED.POS2NEG.INSTANCE);
            return;
        }
        // Turning on requires a non-empty sortOrder. This path also asks for notification
        // permission before logging.
        if (!TextUtils.isEmpty(this.presenter.alertSettings.sortOrder)) {
            this.presenter.binding.checkBox4.setChecked(true);
            this.presenter.alertSettings.sortType = 1;
            this.presenter.requestNotificationPermission();
            this.presenter.hideKeyboard(view);
            this.presenter.binding.editText1.clearFocus();
            this.presenter.sendClickLog("-limitHighPriceCheck-android", ClickLog.Action.TOGGLED.NEG2POS.INSTANCE);
            return;
        }
        // With nothing entered, the field becomes focusable and is focused, and a long toast
        // (duration 1) is shown. The keyboard then opens for typing. checkBox4 and sortType stay
        // unchanged.
        this.presenter.binding.editText1.setFocusable(true);
        this.presenter.binding.editText1.setFocusableInTouchMode(true);
        this.presenter.binding.editText1.requestFocus();
        if (this.presenter.getActivity() != null) {
            Toast.makeText(this.presenter.getActivity(), this.presenter.getActivity().getString(R.string.detail_push_lowerToastmessage), 1).show();
        }
        this.presenter.showKeyboard(view);
    }
}
