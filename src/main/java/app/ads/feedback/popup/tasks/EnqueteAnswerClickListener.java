/*
 * Handles a tap on an answer in the questionnaire popup. It disables every answer view and both
 * the yes and no buttons, calls the popup's h8 with false, and shows the result view and frame. It
 * then passes the item's question number to the popup's listener. The listener is told only when
 * both the number and the listener are non-null.
 */
package app.ads.feedback.popup.tasks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

import jp.co.weltalin.android.ads.data.FeedbackEnqueteData;
import jp.co.weltalin.android.ads.feedback.popup.EnqueteDialogFragment;
import jp.co.weltalin.android.ads.feedback.popup.EnqueteListener;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class EnqueteAnswerClickListener implements View.OnClickListener {
    public EnqueteAnswerClickListener(Ref.ObjectRef answerViews, TextView yesBtn, TextView noBtn, EnqueteDialogFragment popup, View resultView, FrameLayout resultFrame, FeedbackEnqueteData item) {
        this.answerViews = answerViews;
        this.yesButton = yesBtn;
        this.noButton = noBtn;
        this.popup = popup;
        this.resultView = resultView;
        this.resultFrame = resultFrame;
        this.enqueteData = item;
    }

    /**
     * A shared reference whose element is an array of answer views; the click reads whatever array
     * it holds at that moment.
     */
    public final Ref.ObjectRef answerViews;
    public final TextView yesButton;
    public final TextView noButton;
    public final EnqueteDialogFragment popup;
    public final View resultView;
    public final FrameLayout resultFrame;
    public final FeedbackEnqueteData enqueteData;

    @Override
    public final void onClick(View v) {
        final Ref.ObjectRef answerViews = this.answerViews;
        final TextView yesButton = this.yesButton;
        final TextView noButton = this.noButton;
        final EnqueteDialogFragment popup = this.popup;
        final View resultView = this.resultView;
        final FrameLayout resultFrame = this.resultFrame;
        final FeedbackEnqueteData enqueteData = this.enqueteData;
        int i = EnqueteDialogFragment.DEFAULT_CODE;

        Intrinsics.checkNotNullParameter(answerViews, "$answerViews");
        Intrinsics.checkNotNullParameter(popup, "this$0");
        Intrinsics.checkNotNullParameter(enqueteData, "$item");

        // Every element of answerViews.element is cast to View, so the array must hold only views. An
        // empty array disables nothing.
        Object[] array = (Object[]) answerViews.element;
        ArrayList arrayList = new ArrayList(array.length);
        for (Object answerView : array) {
            ((View) answerView).setEnabled(false);
            arrayList.add(Unit.INSTANCE);
        }
        // All answer views and both buttons are disabled before the listener is called, so further
        // taps on them are not delivered.
        yesButton.setEnabled(false);
        noButton.setEnabled(false);
        popup.h8(false);
        resultView.setVisibility(View.VISIBLE);
        resultFrame.setVisibility(View.VISIBLE);
        // getQn returns a Number, which intValue narrows before the listener gets it; for example
        // a long 3 arrives as the int 3.
        Number questionNumber = enqueteData.getQn();
        if (questionNumber != null) {
            int id = questionNumber.intValue();
            EnqueteListener enqueteListener = popup.getListener();
            if (enqueteListener != null) {
                enqueteListener.onAnswerSelected(id);
            }
        }
    }
}
