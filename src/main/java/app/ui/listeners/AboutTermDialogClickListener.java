package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.fragment.FundStockAboutTermDialogFragment;

/**
 * Tapping closes nothing else and reads no view state. It only calls dismiss() on the held
 * fragment.
 */
public
final class AboutTermDialogClickListener implements View.OnClickListener {
    public final FundStockAboutTermDialogFragment fragment;
    public
    AboutTermDialogClickListener(final FundStockAboutTermDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }
    @Override
    public
    void onClick(final View v) {
        final androidx.fragment.app.DialogFragment fragment = this.fragment;
        final int default_FLAGS = FundStockAboutTermDialogFragment.DEFAULT_FLAGS;
        fragment.dismiss();
    }
}
