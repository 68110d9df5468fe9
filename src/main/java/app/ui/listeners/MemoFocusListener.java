/*
 * When the memo field gains focus, logs the tap and schedules a scroll that brings the anchor view
 * just below the report header. Losing focus does nothing.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

public final class MemoFocusListener implements View.OnFocusChangeListener {

    public final ReportFragment owner;
    public final View anchor;

    /**
     * インスタンスをセットします。
     */
    public MemoFocusListener(final ReportFragment owner, final View anchor) {
        this.owner = owner;
        this.anchor = anchor;
    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        final ReportFragment owner = this.owner;
        final View anchor = this.anchor;
        // Offset is the anchor's y minus the header height: an anchor at 900 px with a 150 px
        // header gives 750. It is computed on every focus change but used only on gain.
        final float needScrollOffsetY = anchor.getY() -
                owner.getResources().getDimension(R.dimen.report_header_height);

        if (hasFocus) {
            owner.sendClickLog("-memoTextfield-android", ClickLog.Action.TAP.INSTANCE);
            // The scroll runs 300 ms later on the owner's handler, not immediately.
            owner.handler.postDelayed(new ScrollToOffsetRunnable(owner, needScrollOffsetY), 300);
        }
    }

}
