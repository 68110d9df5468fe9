/*
 * Applies the color setting when tapped by calling applyColor on the color settings fragment's
 * presenter. Nothing is logged and the tapped view is not read.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuSettingColorFragment;

public final class SettingColorClickListener implements View.OnClickListener {
    public final YFinMenuSettingColorFragment fragment;

    public SettingColorClickListener(YFinMenuSettingColorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getPresenter().applyColor();
    }
}
