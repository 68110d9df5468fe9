/*
 * Handles the cancel tap in the questionnaire popup. It disables every answer view and both
 * buttons, then tells the popup's listener, if one is set, that the popup was dismissed. Unlike
 * the answer handler, it does not touch the visibility of the result views and does not call h8.
 */
package app.ads.feedback.popup.tasks;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import jp.co.weltalin.android.ads.feedback.popup.EnqueteDialogFragment;
import jp.co.weltalin.android.ads.feedback.popup.EnqueteListener;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class EnqueteCancelClickListener implements View.OnClickListener {
    public EnqueteCancelClickListener(Ref.ObjectRef answerViews, TextView yesBtn, TextView noBtn, EnqueteDialogFragment popup) {
        this.answerViews = answerViews;
        this.yesButton = yesBtn;
        this.noButton = noBtn;
        this.popup = popup;
    }

    public final Ref.ObjectRef answerViews;
    public final TextView yesButton;
    public final TextView noButton;
    public final EnqueteDialogFragment popup;

    @Override
    public final void onClick(View v) {
        final Ref.ObjectRef answerViews = this.answerViews;
        final TextView yesButton = this.yesButton;
        final TextView noButton = this.noButton;
        final EnqueteDialogFragment popup = this.popup;
        int i = EnqueteDialogFragment.DEFAULT_CODE;

        Intrinsics.checkNotNullParameter(answerViews, "$answerViews");
        Intrinsics.checkNotNullParameter(popup, "this$0");

        // Each element of the array is cast to View, so the array must hold only views; with an
        // empty array only the two buttons get disabled.
        Object[] array = (Object[]) answerViews.element;
        ArrayList arrayList = new ArrayList(array.length);
        for (Object answerView : array) {
            ((View) answerView).setEnabled(false);
            arrayList.add(Unit.INSTANCE);
        }
        yesButton.setEnabled(false);
        noButton.setEnabled(false);

        // With no listener set, the tap only disables the controls.
        EnqueteListener enqueteListener = popup.getListener();
        if (enqueteListener != null) {
            enqueteListener.onDismiss();
        }
    }

}
