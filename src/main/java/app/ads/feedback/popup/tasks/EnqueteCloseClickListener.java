/*
 * Handles a tap in a BlockedDialogFragment popup. It disables the close button, the bottom layout
 * and both answer buttons, then calls the popup's h8 with false. It shows the result view and
 * frame, and finally calls onMoveSelected on the popup's listener when one is set.
 */
package app.ads.feedback.popup.tasks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.co.weltalin.android.ads.feedback.popup.BlockedDialogFragment;
import jp.co.weltalin.android.ads.feedback.popup.PopupActionListener;

import kotlin.jvm.internal.Intrinsics;

public final class EnqueteCloseClickListener implements View.OnClickListener {
    public EnqueteCloseClickListener(TextView closeBtn, LinearLayout bottomLayout, TextView yesBtn, TextView noBtn, BlockedDialogFragment popup, View resultView, FrameLayout resultFrame) {
        this.closeButton = closeBtn;
        this.buttonLayout = bottomLayout;
        this.firstButton = yesBtn;
        this.secondButton = noBtn;
        this.popup = popup;
        this.container = resultView;
        this.frame = resultFrame;
    }

    public final TextView closeButton;
    public final LinearLayout buttonLayout;
    /**
     * firstButton and secondButton hold the yes and no buttons passed to the constructor, and
     * container and frame hold the result view and the result frame.
     */
    public final TextView firstButton;
    public final TextView secondButton;
    public final BlockedDialogFragment popup;
    public final View container;
    public final FrameLayout frame;

    @Override
    public final void onClick(View v) {
        final TextView closeButton = this.closeButton;
        final LinearLayout buttonLayout = this.buttonLayout;
        final TextView yesButton = this.firstButton;
        final TextView noButton = this.secondButton;
        final BlockedDialogFragment popup = this.popup;
        final View resultView = this.container;
        final FrameLayout resultFrame = this.frame;
        int i = BlockedDialogFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(popup, "this$0");

        closeButton.setEnabled(false);
        // setEnabled on a LinearLayout changes only the layout itself, not its child views.
        buttonLayout.setEnabled(false);
        yesButton.setEnabled(false);
        noButton.setEnabled(false);
        popup.h8(false);
        resultView.setVisibility(View.VISIBLE);
        resultFrame.setVisibility(View.VISIBLE);

        // Controls are locked and the result is shown before the listener runs, so anything it
        // does sees the popup in that state.
        PopupActionListener popupActionListener = popup.getListener();
        if (popupActionListener != null) {
            popupActionListener.onMoveSelected();
        }
    }
}
