/*
 * Handles the opening zoom animation: it clears the dialog's runningAnimator when the animation
 * ends or is cancelled, so later zooms find nothing stale to cancel.
 */
package app.bbs.post;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ZoomInAnimatorListener extends AnimatorListenerAdapter {

  public final ZoomImageDialogFragment dialog;

  public ZoomInAnimatorListener(ZoomImageDialogFragment dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    dialog.runningAnimator = null;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    dialog.runningAnimator = null;
  }
}
