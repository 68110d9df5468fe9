package app.ads.feedback.popup.tasks;

import jp.co.weltalin.android.ads.feedback.popup.YJFeedbackPopupActivity;

/**
 * Runnable that calls o6() on the captured YJFeedbackPopupActivity each time it runs.
 */
public final class FeedbackCloseTaskG implements Runnable {
  public final YJFeedbackPopupActivity activity;

  @Override
  public final void run() {
    YJFeedbackPopupActivity activity = this.activity;
    int flags = YJFeedbackPopupActivity.K;
    activity.o6();
  }

  public FeedbackCloseTaskG(YJFeedbackPopupActivity activity) {
    this.activity = activity;
  }
}
