/*
 * Turns a click on an inline view into an in-banner feedback view. When the view has feedback data
 * and an in-banner listener, a new feedback view is built and handed to onInbannerFeedback. It is
 * built from the view's Context, that data, the login flag and the same listener. Unlike the popup
 * path, the enquete list is not checked, so an empty list still produces a feedback view.
 */
package app.ads.impression;

import android.content.Context;
import android.view.View;

import jp.co.weltalin.android.ads.YJFeedbackInbannerListener;
import jp.co.weltalin.android.ads.YJFeedbackInbannerView;
import jp.co.weltalin.android.ads.YJIIconInlineView;
import jp.co.weltalin.android.ads.data.FeedbackData;

public final class InlineInbannerFeedbackClickListener implements View.OnClickListener {
    public final YJIIconInlineView inlineView;

    public InlineInbannerFeedbackClickListener(final YJIIconInlineView yJIIconInlineView) {
        inlineView = yJIIconInlineView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        final YJIIconInlineView this_apply = inlineView;
        final FeedbackData feedbackData = this_apply.feedbackData;
        if (feedbackData != null) {
            final YJFeedbackInbannerListener yJFeedbackInbannerListener = this_apply.feedbackInbannerListener;
            if (yJFeedbackInbannerListener != null) {
                final Context context = this_apply.getContext();
                final Boolean bool = this_apply.isLogin;
                // A null isLogin Boolean counts as false, which also avoids unboxing a null value.
                yJFeedbackInbannerListener.onInbannerFeedback(new YJFeedbackInbannerView(context, feedbackData, bool == null ? false : bool.booleanValue(), this_apply.feedbackInbannerListener));
            }
        }
    }
}
