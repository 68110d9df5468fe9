/*
 * Handles the closing zoom animation. On end it makes the thumbnail visible again, hides the zoom
 * view, clears runningAnimator and dismisses the dialog. On cancel it does the same, except that
 * it does not call dismiss.
 */
package app.bbs.post;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ZoomOutAnimatorListener extends AnimatorListenerAdapter {

  public final ZoomImageDialogFragment dialog;

  public ZoomOutAnimatorListener(ZoomImageDialogFragment dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    dialog.thumbnailView.setAlpha(1);

    dialog.zoomImageView.setVisibility(View.GONE);

    dialog.runningAnimator = null;
    // runningAnimator is cleared first, so no animation is left pointing at a dismissed dialog.
    dialog.dismiss();
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    dialog.thumbnailView.setAlpha(1);
    dialog.zoomImageView.setVisibility(View.GONE);
    dialog.runningAnimator = null;
  }
}
