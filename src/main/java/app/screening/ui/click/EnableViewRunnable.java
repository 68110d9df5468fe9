/*
 * Re-enables a stored view when run; the click listeners here post it with a 500 ms delay right
 * after disabling the view they handled.
 */
package app.screening.ui.click;

import android.view.View;

/**
 * 非活性にしたビューを活性状態に戻します。
 */
public final class EnableViewRunnable implements Runnable {
    public final View view;

    public EnableViewRunnable(final View view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Handlerによってクリック状態を復帰
        this.view.setEnabled(true);
    }
}
