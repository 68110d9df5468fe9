/*
 * Runnable that finishes showing the top screen. If the top container exists, it removes the
 * loading view and makes the container visible. When screenState is IDLE it first restores the
 * saved scroll position and clears wasPaused.
 */
package app.ui.listeners;

import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.data.state.YFinListScreenState;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopRunnable implements Runnable {
    public final YFinTopFragment fragment;

    @Override
    public final void run() {
        YFinTopFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        LinearLayout layout = (LinearLayout) fragment.findCachedView(R.id.linearLayoutTopContainer);
        // unit stays null only when the container view is missing, which is the one case the
        // fallback below handles. removeLoadingView therefore runs exactly once on each path.
        Unit unit = null;
        if (layout != null) {
            if (fragment.screenState == YFinListScreenState.IDLE) {
                NestedScrollView view = fragment.topScrollView;
                if (view != null) {
                    // Example: a savedScrollY of 480 scrolls to x 0, y 480. wasPaused is cleared
                    // even when topScrollView is null.
                    view.scrollTo(0, fragment.savedScrollY);
                }
                fragment.wasPaused = false;
            }
            fragment.removeLoadingView(fragment.rootView);
            // 0 is View.VISIBLE.
            layout.setVisibility(0);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            fragment.removeLoadingView(fragment.rootView);
        }
    }

    public ScrollToTopRunnable(YFinTopFragment fragment) {
        this.fragment = fragment;
    }
}
