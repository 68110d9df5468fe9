/*
 * Sends feedback by passing activity.getEnqueteCallback() to the activity's
 * apiClient.sendFeedback. When apiClient was never set, Kotlin's uninitialized-property exception
 * naming feedbackApiClient is thrown instead.
 */
package app.ads.feedback.popup.tasks;

import jp.co.weltalin.android.ads.feedback.popup.YJFeedbackPopupActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackSendTask implements Runnable {
  public final YJFeedbackPopupActivity activity;

  @Override
  public final void run() {
    YJFeedbackPopupActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    jp.co.weltalin.android.ads.feedback.api.FeedbackApi api = activity.apiClient;
    // When T is null, Intrinsics.throwUninitializedPropertyAccessException is called with "feedbackApiClient", and c() is never reached.
    if (api == null) {
      Intrinsics.throwUninitializedPropertyAccessException("feedbackApiClient");
      throw null;
    }
    // The callback is fetched when the task runs, not when it is built.
    api.sendFeedback(activity.getEnqueteCallback());
  }

  public FeedbackSendTask(YJFeedbackPopupActivity activity) {
    this.activity = activity;
  }
}
