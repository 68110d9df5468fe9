package app.di.portfolio.click;

import android.view.View;

import jp.co.weltalin.android.finance.data.portfolio.chart.PortfolioChart;
import jp.co.weltalin.android.finance.presentation.ui.adapter.ChartTermAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for one term entry in the chart term list.
 */
public final class ChartTermClickListener implements View.OnClickListener {

    public final ChartTermAdapter adapter;
    public final ChartTermAdapter.ChartTermViewHolder viewHolder;
    public final PortfolioChart.Term term;

    @Override
    public final void onClick(View v) {
        ChartTermAdapter adapter = this.adapter;
        ChartTermAdapter.ChartTermViewHolder viewHolder = this.viewHolder;
        PortfolioChart.Term term = this.term;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "this$1");
        Intrinsics.checkNotNullParameter(term, "$term");
        // selectedIndex is read before it is overwritten, so the old position is passed first
        // and the new one second.
        adapter.notifyItemChanged(adapter.getSelectedIndex());
        adapter.notifyItemChanged(viewHolder.getAdapterPosition());
        adapter.setSelectedIndex(viewHolder.getAdapterPosition());
        // The listener hears of the new position only after selectedIndex has been updated.
        adapter.getOnClickItemTerm().invoke(term, viewHolder.getAdapterPosition());
    }

    public ChartTermClickListener(ChartTermAdapter chartTermAdapter, ChartTermAdapter.ChartTermViewHolder chartTermViewHolder, PortfolioChart.Term term) {
        this.adapter = chartTermAdapter;
        this.viewHolder = chartTermViewHolder;
        this.term = term;
    }
}
