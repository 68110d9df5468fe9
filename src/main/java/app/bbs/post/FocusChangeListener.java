/*
 * Logs focus as a click: whenever the watched view gains focus it sends the target id fixed at
 * construction through PortfolioEditFragment.sendClickLog, while losing focus sends nothing.
 */
package app.bbs.post;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final PortfolioEditFragment owner;
    public final String code;

    public FocusChangeListener(PortfolioEditFragment owner, String code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        PortfolioEditFragment fragment = this.owner;
        String targetId = this.code;
        if (hasFocus) {
            fragment.sendClickLog(targetId);
        }
    }
}
