package app.di.top.promo;

import android.view.View;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.presentation.top.PromoDialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Close button handler for the promo dialog.
 */
public final class PromoDialogCloseListener implements View.OnClickListener {

    public final PromoDialogFragment dialog;

    @Override
    public final void onClick(View v) {
        PromoDialogFragment dialog = this.dialog;
        PromoDialogFragment.Companion companion = PromoDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // A null customLogSender ends in an exception, so neither the click log nor dismiss runs.
        CustomLogSender sender = dialog.customLogSender;
        if (sender == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customLogSender");
            throw null;
        }
        // The click is logged with fixed values before dismiss is called.
        sender.logClick("", "update2", "close", "0");
        dialog.dismiss();
    }

    public PromoDialogCloseListener(PromoDialogFragment promoDialogFragment) {
        this.dialog = promoDialogFragment;
    }
}
