/*
 * Runnable that sets the view it was built with back to enabled, the same job
 * CompletionEnableRunnable does for the completion screen.
 */
package fido.promotion;

import android.view.View;

import jp.co.weltalin.cybevio.sso.fido.FidoPromotionStartFragment;

public final class StartEnableRunnable implements Runnable {

    public final View view;

    public StartEnableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        FidoPromotionStartFragment.Companion companion = FidoPromotionStartFragment.Companion;
        view.setEnabled(true);
    }
}
