/*
 * Handles a click on an overlay view's feedback control by choosing between a popup survey and the
 * opt-out link. When the feedback data has a non-empty enquete list, the view is disabled and a
 * callback is stored in the popup registry cache under a key. An Intent carrying the data and two
 * flags then starts the popup activity. When the list is empty, the opt-out URL goes to the icon
 * listener instead. Without feedback data the click does nothing.
 */
package app.ads.impression;

import android.content.Intent;
import android.view.View;

import jp.co.weltalin.android.ads.YJFeedbackPopupListener;
import jp.co.weltalin.android.ads.YJIIconOverlayView;
import jp.co.weltalin.android.ads.YJIIconViewListener;
import jp.co.weltalin.android.ads.data.FeedbackData;
import jp.co.weltalin.android.ads.feedback.popup.PopupRegistry;
import jp.co.weltalin.android.ads.feedback.popup.YJFeedbackPopupActivity;

public final class OverlayFeedbackPopupClickListener implements View.OnClickListener {
    public final YJIIconOverlayView overlayView;

    public OverlayFeedbackPopupClickListener(final YJIIconOverlayView yJIIconOverlayView) {
        overlayView = yJIIconOverlayView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        final YJIIconOverlayView this_apply = overlayView;
        final FeedbackData feedbackData = this_apply.feedbackData;
        if (feedbackData != null) {
            if (!feedbackData.getEnquete().isEmpty()) {
                // Disabling the view blocks repeat clicks on it until something re-enables it, so
                // one click opens one popup.
                this_apply.setEnabled(false);
                // The registry key is the data's hash code as a decimal string, for example 12345
                // becomes "12345". The callback is built with the same key it is stored under.
                final String string = String.valueOf(feedbackData.hashCode());
                final YJIIconOverlayView.FeedbackPopupCallback yJFeedbackPopupListener = new YJIIconOverlayView.FeedbackPopupCallback(this_apply, string);
                PopupRegistry.cache.put(string, yJFeedbackPopupListener);
                final Intent intent = new Intent(this_apply.getContext(), YJFeedbackPopupActivity.class);
                intent.putExtra("FEEDBACK_DATA", feedbackData);
                // The view's enabled Boolean is sent under the IS_LOGIN extra, and darkTheme under
                // IS_DARK_THEME.
                intent.putExtra("IS_LOGIN", this_apply.enabled);
                intent.putExtra("IS_DARK_THEME", this_apply.darkTheme);
                // If a popup listener is set, it gets onPopupDismissed before the popup activity
                // is started.
                final YJFeedbackPopupListener yJFeedbackPopupListener2 = this_apply.feedbackPopupListener;
                if (yJFeedbackPopupListener2 != null) {
                    yJFeedbackPopupListener2.onPopupDismissed();
                }
                this_apply.getContext().startActivity(intent);
            } else {
                // With an empty enquete list no popup is shown, and the click reports the opt-out
                // URL instead.
                final YJIIconViewListener yJIIconViewListener = this_apply.iconListener;
                if (yJIIconViewListener != null) {
                    yJIIconViewListener.onIconEvent(this_apply.optOutUrl);
                }
            }
        }
    }
}
