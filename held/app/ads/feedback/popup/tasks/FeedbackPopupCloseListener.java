package app.ads.feedback.popup.tasks;

import android.view.View;

import jp.co.weltalin.android.ads.feedback.popup.h_2;
import jp.co.weltalin.android.ads.feedback.popup.i_2;

import app.reflect.support.e_2;

public final class FeedbackPopupCloseListener implements View.OnClickListener {
    public FeedbackPopupCloseListener(h_2 popup) {
        this.popup = popup;
    }
    public final h_2 popup;

    @Override
    public final void onClick(View v) {
        final h_2 popup = this.popup;
        int i = h_2.B0;
        e_2.f(popup, "this$0");
        // This disables the tapped view itself, so whichever view carries this listener locks
        // after one tap. F0.b() runs only when F0 is set.
        v.setEnabled(false);

        i_2 errorListener = popup.F0;
        if (errorListener != null) {
            errorListener.b();
        }
    }

}
