/*
 * Turns the captured view back on when run; if the view is null, the run does nothing.
 */
package app.portfolio.detail.list;

import android.view.View;

/**
 * ボタンを再度有効化するRunnableです.
 */
public final class RefreshButtonEnabler implements Runnable {
    public final View button;

    public RefreshButtonEnabler(View button) {
        this.button = button;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.button;
        if (view != null) {
            view.setEnabled(true);
        }
    }
}
