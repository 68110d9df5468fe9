/*
 * Global-layout callback that gives the laid-out anchor view to the adapter's onAnchorLayout
 * function, then unregisters the listener stored on the view holder. The adapter, view and holder
 * are fixed at construction. Layout has finished when this fires, so the view's size and position
 * are known to the callback.
 */
package app.di.portfolio.click;

import android.view.View;
import android.view.ViewTreeObserver;

import jp.co.weltalin.android.finance.presentation.ui.adapter.PortfolioChartAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ChartAnchorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final PortfolioChartAdapter adapter;
    public final View view;
    public final PortfolioChartAdapter.ChartTermAnchorViewHolder viewHolder;

    @Override
    public final void onGlobalLayout() {
        PortfolioChartAdapter adapter = this.adapter;
        View view = this.view;
        PortfolioChartAdapter.ChartTermAnchorViewHolder viewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "this$1");
        Function1<View, Unit> onAnchorLayout = adapter.onAnchorLayout;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        // The callback runs before the removal below. So if the holder's listener was never set,
        // the callback has already run when the exception is thrown.
        onAnchorLayout.invoke(view);
        // The observer is fetched from the view at this moment rather than kept, because a view's
        // ViewTreeObserver can be replaced during its life.
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        ViewTreeObserver.OnGlobalLayoutListener listener = viewHolder.listener;
        // listener is a late-initialised property. Reading it before it is assigned throws
        // UninitializedPropertyAccessException, and the removal does not happen.
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        viewTreeObserver.removeOnGlobalLayoutListener(listener);
    }

    public ChartAnchorLayoutListener(PortfolioChartAdapter portfolioChartAdapter, View view, PortfolioChartAdapter.ChartTermAnchorViewHolder chartTermAnchorViewHolder) {
        this.adapter = portfolioChartAdapter;
        this.view = view;
        this.viewHolder = chartTermAnchorViewHolder;
    }
}
