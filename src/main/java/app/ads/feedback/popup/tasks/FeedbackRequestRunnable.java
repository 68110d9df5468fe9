/*
 * Sends one questionnaire answer. run takes the activity's API client and sends the stored index,
 * wrapped in FeedbackApiEnqueteRequestData, with the activity's callback.
 */
package app.ads.feedback.popup.tasks;

import jp.co.weltalin.android.ads.feedback.api.FeedbackApi;
import jp.co.weltalin.android.ads.feedback.api.FeedbackApiEnqueteRequestData;
import jp.co.weltalin.android.ads.feedback.popup.YJFeedbackPopupActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackRequestRunnable implements Runnable {
    public FeedbackRequestRunnable(YJFeedbackPopupActivity activity, final int i) {
        this.activity = activity;
        this.index = i;
    }

    public final YJFeedbackPopupActivity activity;
    /**
     * The answer index, which is the request's only argument.
     */
    public final int index;

    @Override
    public final void run() {
        final YJFeedbackPopupActivity act = this.activity;
        int i = this.index;
        Intrinsics.checkNotNullParameter(act, "this$0");
        FeedbackApi feedbackApiClient = act.apiClient;
        FeedbackApi feedbackApi = null;
        if (feedbackApiClient != null) {
            feedbackApi = feedbackApiClient;
        } else {
            // With a null client this throws UninitializedPropertyAccessException naming
            // feedbackApiClient, so sendEnquete is not reached.
            Intrinsics.throwUninitializedPropertyAccessException("feedbackApiClient");
        }
        feedbackApi.sendEnquete(new FeedbackApiEnqueteRequestData(i), act.getApiCallback());
    }
}
