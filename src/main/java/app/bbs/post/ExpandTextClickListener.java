/*
 * On tap, sets the header's line limit from an integer resource and swaps the toggle labels,
 * hiding openLessTextView and showing openMoreTextView.
 */
package app.bbs.post;

import android.view.View;

public final class ExpandTextClickListener implements View.OnClickListener {
    public final BbsPostFragment owner;

    public ExpandTextClickListener(BbsPostFragment bbsPostFragment) {
        this.owner = bbsPostFragment;
    }

    @Override
    public final void onClick(View view) {
        BbsPostFragment bbsPostFragment = this.owner;
        bbsPostFragment.headerTextView.setMaxLines(bbsPostFragment.getResources().getInteger(2131361799));
        bbsPostFragment.openLessTextView.setVisibility(8);
        bbsPostFragment.openMoreTextView.setVisibility(0);
    }
}
