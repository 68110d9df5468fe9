/*
 * Touch listener that hides the soft keyboard for both the touched view and the fragment's search
 * field, then returns false so the touch is not consumed and still reaches the view's normal
 * handling.
 */
package app.bbs.post;

import android.view.MotionEvent;
import android.view.View;

import jp.co.weltalin.android.finance.YFinTopActivity;

public final class ActivityTouchListener implements View.OnTouchListener {

    public final PortfolioEditFragment fragment;

    public ActivityTouchListener(PortfolioEditFragment portfolioEditFragment) {
        this.fragment = portfolioEditFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PortfolioEditFragment portfolioEditFragment = this.fragment;
        YFinTopActivity.Utils.hideSoftInput(view, portfolioEditFragment.getActivity());
        YFinTopActivity.Utils.hideSoftInput(portfolioEditFragment.searchEditText, portfolioEditFragment.getActivity());
        return false;
    }
}
