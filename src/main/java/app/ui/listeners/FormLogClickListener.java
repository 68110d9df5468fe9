/*
 * Sends one click log through the content fragment's customLogSender with the values "form",
 * "title" and "0"; the tapped view is not read.
 */
package app.ui.listeners;

import android.view.View;

public
final class FormLogClickListener implements View.OnClickListener {
    public final ContentFragment fragment;
    public
    FormLogClickListener(final ContentFragment fragment) {
        super();
        this.fragment = fragment;
    }
    @Override
    public
    void onClick(final View v) {
        final ContentFragment fragment = this.fragment;
        fragment.customLogSender.logClick("", "form", "title", "0");
    }
}
