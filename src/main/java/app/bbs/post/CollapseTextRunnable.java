package app.bbs.post;

import android.view.View;
import android.widget.TextView;

/**
 * Runs once the parent post header is laid out: a header longer than the short line count is cut
 * to it and offers "open more"; a short one offers neither link.
 */
public final class CollapseTextRunnable implements Runnable {
    public final BbsPostFragment fragment;

    public CollapseTextRunnable(BbsPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        TextView header = fragment.headerTextView;
        int shortLines = fragment.getResources().getInteger(2131361799);
        if (header.getLineCount() > shortLines) {
            header.setMaxLines(shortLines);
            fragment.openMoreTextView.setVisibility(View.VISIBLE);
        } else {
            fragment.openMoreTextView.setVisibility(View.GONE);
        }
        fragment.openLessTextView.setVisibility(View.GONE);
    }
}
