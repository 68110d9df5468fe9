/*
 * Handles a click on the block option of a BlockedDialogFragment. It disables the three option
 * text views and their container, then calls onBlockSelected on the popup's listener when one is
 * set. Disabling happens before the callback, so the options cannot be clicked again.
 */
package app.ads.feedback.popup.tasks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackOptionClickListener implements View.OnClickListener {
  public final TextView optionA;

  public final LinearLayout container;

  public final TextView optionB;

  public final TextView optionC;

  public final jp.co.weltalin.android.ads.feedback.popup.BlockedDialogFragment popup;

  @Override
  public final void onClick(View view) {
    TextView optionA = this.optionA;
    LinearLayout container = this.container;
    TextView optionB = this.optionB;
    TextView optionC = this.optionC;
    jp.co.weltalin.android.ads.feedback.popup.BlockedDialogFragment popup = this.popup;
    int flags = jp.co.weltalin.android.ads.feedback.popup.BlockedDialogFragment.DEFAULT_CODE;
    // Only popup is null-checked; the four views are used directly and must be non-null.
    Intrinsics.checkNotNullParameter(popup, "this$0");
    optionA.setEnabled(false);
    container.setEnabled(false);
    optionB.setEnabled(false);
    optionC.setEnabled(false);
    jp.co.weltalin.android.ads.feedback.popup.PopupActionListener listener = popup.getListener();
    // Without a listener the click still disables the options.
    if (listener != null) {
      listener.onBlockSelected();
    }
  }

  public FeedbackOptionClickListener(
      TextView optionA,
      LinearLayout container,
      TextView optionB,
      TextView optionC,
      jp.co.weltalin.android.ads.feedback.popup.BlockedDialogFragment popup) {
    this.optionA = optionA;
    this.container = container;
    this.optionB = optionB;
    this.optionC = optionC;
    this.popup = popup;
  }
}
