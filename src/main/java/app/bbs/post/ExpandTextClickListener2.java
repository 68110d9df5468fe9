/*
 * Expands the post header text by raising its line limit to the max_line_long integer resource. It
 * then shows the "open less" control and hides the "open more" one.
 */
package app.bbs.post;

import android.view.View;

import jp.co.weltalin.android.finance.R;

public final class ExpandTextClickListener2 implements View.OnClickListener {
    public final BbsPostFragment host;

    public ExpandTextClickListener2(BbsPostFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        BbsPostFragment host = this.host;
        host.headerTextView.setMaxLines(host.getResources().getInteger(R.integer.max_line_long));
        host.openLessTextView.setVisibility(0);
        host.openMoreTextView.setVisibility(8);
    }
}
