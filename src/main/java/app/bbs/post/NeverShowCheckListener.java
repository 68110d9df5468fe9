/*
 * Reacts to the never-show checkbox in the push dialog fragment. On every change, checked or
 * unchecked, it asks the fragment's presenter to reload the push state and logs a click under
 * dialog/never.
 */
package app.bbs.post;

import android.widget.CompoundButton;

import jp.co.weltalin.android.finance.fragment.YFinPushUsdJpyDialogFragment;

public final class NeverShowCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final YFinPushUsdJpyDialogFragment fragment;

    public NeverShowCheckListener(YFinPushUsdJpyDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        YFinPushUsdJpyDialogFragment fragment = this.fragment;
        fragment.getPresenter().loadPushState();
        fragment.logClick("dialog", "never");
    }
}
