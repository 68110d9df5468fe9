/*
 * Requests a status by passing activity.getLoginCallback() to the activity's
 * apiClient.fetchStatus. When apiClient is null, Kotlin's uninitialized-property exception naming
 * feedbackApiClient is thrown and no request starts.
 */
package app.ads.feedback.popup.tasks;

import jp.co.weltalin.android.ads.feedback.popup.YJFeedbackPopupActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackSubmitTask implements Runnable {
  public final YJFeedbackPopupActivity activity;

  @Override
  public final void run() {
    YJFeedbackPopupActivity activity = this.activity;
    int flags = YJFeedbackPopupActivity.DEFAULT_VALUE;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    jp.co.weltalin.android.ads.feedback.api.FeedbackApi api = activity.apiClient;
    // When T is null, Intrinsics.throwUninitializedPropertyAccessException is called with "feedbackApiClient", and e() is never reached.
    if (api == null) {
      Intrinsics.throwUninitializedPropertyAccessException("feedbackApiClient");
      throw null;
    }
    // The login callback is fetched when the task runs, not when it is built.
    api.fetchStatus(activity.getLoginCallback());
  }

  public FeedbackSubmitTask(YJFeedbackPopupActivity activity) {
    this.activity = activity;
  }
}
