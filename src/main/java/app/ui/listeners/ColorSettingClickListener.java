/*
 * Any click on a view that has this listener tells the colour settings fragment's presenter that
 * the colour changed. The clicked view is ignored, so every view that shares one instance makes
 * the same call.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuSettingColorFragment;

public final class ColorSettingClickListener implements View.OnClickListener {
    public final YFinMenuSettingColorFragment fragment;

    public ColorSettingClickListener(YFinMenuSettingColorFragment yFinMenuSettingColorFragment) {
        this.fragment = yFinMenuSettingColorFragment;
    }

    @Override
    public final void onClick(View view) {
        YFinMenuSettingColorFragment fragment = this.fragment;
        fragment.getPresenter().onColorChanged();
    }
}
