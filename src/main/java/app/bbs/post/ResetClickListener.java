/*
 * Collapses the post screen's header when tapped: adjusts its margin, hides it and resets
 * parentMid to an empty string.
 */
package app.bbs.post;

import android.view.View;

public final class ResetClickListener implements View.OnClickListener {
    public final BbsPostFragment target;

    public ResetClickListener(BbsPostFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        BbsPostFragment target = this.target;
        target.adjustHeaderMargin();
        target.setHeaderVisibility(8);
        target.parentMid = "";
    }
}
