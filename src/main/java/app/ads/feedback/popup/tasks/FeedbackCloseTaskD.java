package app.ads.feedback.popup.tasks;

import jp.co.weltalin.android.ads.feedback.popup.YJFeedbackPopupActivity;

/**
 * Runnable that calls showCurrentDialog() on the captured YJFeedbackPopupActivity each time it runs.
 */
public final class FeedbackCloseTaskD implements Runnable {
  public final YJFeedbackPopupActivity activity;

  @Override
  public final void run() {
    YJFeedbackPopupActivity activity = this.activity;
    int flags = YJFeedbackPopupActivity.DEFAULT_VALUE;
    activity.showCurrentDialog();
  }

  public FeedbackCloseTaskD(YJFeedbackPopupActivity activity) {
    this.activity = activity;
  }
}
