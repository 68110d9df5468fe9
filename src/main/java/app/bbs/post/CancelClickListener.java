package app.bbs.post;

import android.view.View;

/**
 * The broker dialog's cancel button: closes the dialog without opening any broker app.
 */
public final class CancelClickListener implements View.OnClickListener {

    public final BrokerSelectDialog dialog;

    public CancelClickListener(BrokerSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Same call the broker list makes after it opened an app.
        this.dialog.d8(false, false);
    }
}
