/*
 * Handles a click on the dismiss option of a BlockedDialogFragment. It disables the three option
 * text views and their container, calls popup.h8(false), makes overlay and frame visible, and then
 * calls onDismiss on the popup's listener if one is set. All view changes finish before the
 * listener runs.
 */
package app.ads.feedback.popup.tasks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackOptionClickListener3 implements View.OnClickListener {
  public final TextView optionA;

  public final LinearLayout container;

  public final TextView optionB;

  public final TextView optionC;

  public final jp.co.weltalin.android.ads.feedback.popup.BlockedDialogFragment popup;

  public final View overlay;

  public final FrameLayout frame;

  @Override
  public final void onClick(View view) {
    TextView optionA = this.optionA;
    LinearLayout container = this.container;
    TextView optionB = this.optionB;
    TextView optionC = this.optionC;
    jp.co.weltalin.android.ads.feedback.popup.BlockedDialogFragment popup = this.popup;
    View overlay = this.overlay;
    FrameLayout frame = this.frame;
    int flags = jp.co.weltalin.android.ads.feedback.popup.BlockedDialogFragment.DEFAULT_CODE;
    // Only popup is null-checked; the six views are used directly and must be non-null.
    Intrinsics.checkNotNullParameter(popup, "this$0");
    optionA.setEnabled(false);
    container.setEnabled(false);
    optionB.setEnabled(false);
    optionC.setEnabled(false);
    // h8(false) runs before overlay and frame are shown.
    popup.h8(false);
    // Overlay and frame become visible even when no listener is set.
    overlay.setVisibility(View.VISIBLE);
    frame.setVisibility(View.VISIBLE);
    jp.co.weltalin.android.ads.feedback.popup.PopupActionListener listener = popup.getListener();
    if (listener != null) {
      listener.onDismiss();
    }
  }

  public FeedbackOptionClickListener3(
      TextView optionA,
      LinearLayout container,
      TextView optionB,
      TextView optionC,
      jp.co.weltalin.android.ads.feedback.popup.BlockedDialogFragment popup,
      View overlay,
      FrameLayout frame) {
    this.optionA = optionA;
    this.container = container;
    this.optionB = optionB;
    this.optionC = optionC;
    this.popup = popup;
    this.overlay = overlay;
    this.frame = frame;
  }
}
