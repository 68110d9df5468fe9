/*
 * Click handler that calls handleHeaderClick on the top fragment. The clicked view is ignored, so
 * it behaves the same for every view it is set on.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;

public final class TopFragmentClickListener implements View.OnClickListener {
    public final YFinTopFragment this$0;

    public TopFragmentClickListener(YFinTopFragment yFinTopFragment) {
        this.this$0 = yFinTopFragment;
    }

    @Override
    public final void onClick(View view) {
        YFinTopFragment fragment = this.this$0;
        fragment.handleHeaderClick();
    }
}
