/*
 * Handles scrolling on the top screen. A shadow view is shown once the page leaves its top, and
 * the next page of pickup news is requested when the scroll nears the end of the news list. The
 * page counter and the IDLE screen state are shared with the fragment and its presenter.
 */
package app.ui.listeners;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.data.state.YFinListScreenState;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;

public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final YFinTopFragment fragment;

    public ScrollChangedListener(YFinTopFragment yFinTopFragment) {
        this.fragment = yFinTopFragment;
    }

    @Override
    public final void onScrollChanged() {
        YFinTopFragment fragment = this.fragment;
        int scrollViewTop = R.id.scrollViewTop;
        // The scroll view may no longer be found, for example after the view is gone. In that case
        // the callback does nothing.
        if (fragment.findCachedViewById(scrollViewTop) != null) {
            int scrollY = ((NestedScrollView) fragment.findCachedViewById(scrollViewTop)).getScrollY();
            // A scroll position above zero shows the elevation shadow, and zero hides it.
            fragment.findCachedViewById(R.id.elevationTop).setVisibility(scrollY > 0 ? View.VISIBLE : View.GONE);
            // 末尾までスクロールしたら次のページを読み込む
            if (scrollY >= ((LinearLayout) fragment.findCachedViewById(R.id.linearLayoutTopPickupNews)).getBottom()
                    - ((NestedScrollView) fragment.findCachedViewById(scrollViewTop)).getMeasuredHeight() && fragment.screenState == YFinListScreenState.IDLE) {
                // page is incremented before the request, so the presenter receives the new page
                // number.
                fragment.page++;
                fragment.getPresenter().requestPickupNews(fragment.page);
            }
        }
    }
}
