/*
 * Runnable that enables the view it holds; CompletionClickListener posts it one second after
 * disabling that view, which ends the block on repeat taps.
 */
package fido.promotion;

import android.view.View;

import jp.co.weltalin.cybevio.sso.fido.FidoPromotionCompletionFragment;

public final class CompletionEnableRunnable implements Runnable {

    public final View view;

    public CompletionEnableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        FidoPromotionCompletionFragment.Companion companion = FidoPromotionCompletionFragment.Companion;
        view.setEnabled(true);
    }
}
