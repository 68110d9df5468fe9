/*
 * Click listener that passes the clicked view itself to the adapter's onChartClick function. The
 * caller can then use that view, for example to anchor something to it.
 */
package app.di.portfolio.click;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.adapter.PortfolioChartAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PortfolioChartClickListener implements View.OnClickListener {

    public final PortfolioChartAdapter adapter;

    @Override
    public final void onClick(View v) {
        PortfolioChartAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The function is read from the adapter when the click happens. A null clicked view fails
        // the check below before the function is invoked.
        Function1<View, Unit> onChartClick = adapter.onChartClick;
        Intrinsics.checkNotNullExpressionValue(v, "it");
        onChartClick.invoke(v);
    }

    public PortfolioChartClickListener(PortfolioChartAdapter portfolioChartAdapter) {
        this.adapter = portfolioChartAdapter;
    }
}
