/*
 * Disables any clicked view and posts an EnableViewRunnable on the fragment's handler to re-enable
 * it after 500 ms, suppressing rapid repeat taps and doing nothing else.
 */
package app.screening.ui.click;

import app.finance.client.core.ui.fragment.screening.condition.setting.ScreeningFragment;

import android.view.View;

/**
 * クリックしたビューを一定時間非活性にして連打を防ぎます。
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final ScreeningFragment fragment;

    public DebouncedClickListener(final ScreeningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        view.setEnabled(false);
        this.fragment.handler.postDelayed(new EnableViewRunnable(view), 500);
    }
}
