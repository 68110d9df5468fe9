/*
 * Forwards a tap on an industry row to the adapter's onClick callback, passing the row's
 * IndustryViewData and a 1-based position read when the tap happens.
 */
package app.presentation.industry.listener;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.industry.IndustryAdapter;
import jp.co.weltalin.android.finance.presentation.industry.IndustryViewData;

public final class IndustryItemClickListener implements View.OnClickListener {
    public final IndustryAdapter adapter;
    public final IndustryViewData industryViewData;
    public final IndustryAdapter.IndustryViewHolder viewHolder;

    /**
     * The position is read at tap time, not bind time. When the holder has no adapter position,
     * RecyclerView.NO_POSITION, which is -1, the callback receives 0.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // the listener receives a 1-based position
        this.adapter.getOnClick().invoke(this.industryViewData, this.viewHolder.getAdapterPosition() + 1);
    }

    public IndustryItemClickListener(IndustryAdapter industryAdapter, IndustryViewData industryViewData, IndustryAdapter.IndustryViewHolder industryViewHolder) {
        this.adapter = industryAdapter;
        this.industryViewData = industryViewData;
        this.viewHolder = industryViewHolder;
    }
}
