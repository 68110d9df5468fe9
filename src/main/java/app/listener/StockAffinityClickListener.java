/*
 * Handles a tap on one related-stock row. It packs the stock's code, name and type into a Bundle
 * and passes that Bundle, with the row's current adapter position, to the adapter's
 * itemClickStockAffinity callback. It then sends a click log through sendClickLog with the same
 * position, the code and a list tag.
 */
package app.listener;

import android.os.Bundle;
import android.view.View;

import jp.co.weltalin.android.finance.adapter.StockAffinityAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class StockAffinityClickListener implements View.OnClickListener {
    public final StockAffinityAdapter adapter;
    public final StockAffinityAdapter.StockAffinityViewHolder viewHolder;
    public final String code;
    public final String name;
    /**
     * Stored in the Bundle under the key "type".
     */
    public final String legacyType;
    @Override
    public final void onClick(View view) {
        StockAffinityAdapter stockAffinityAdapter = this.adapter;
        StockAffinityAdapter.StockAffinityViewHolder viewHolder = this.viewHolder;
        String code = this.code;
        String name = this.name;
        String legacyType = this.legacyType;
        Intrinsics.checkNotNullParameter(stockAffinityAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "this$1");
        Intrinsics.checkNotNullParameter(code, "$code");
        Intrinsics.checkNotNullParameter(name, "$name");
        Intrinsics.checkNotNullParameter(legacyType, "$legacyStockDetailType");
        // The keys are plain strings, so any reader of this Bundle must use exactly "code", "name"
        // and "type".
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putString("name", name);
        bundle.putString("type", legacyType);
        // getAdapterPosition is read at click time, not bind time, so the index follows moves of
        // the row. It is RecyclerView.NO_POSITION (-1) once the holder is no longer bound.
        stockAffinityAdapter.getItemClickStockAffinity().invoke(bundle, Integer.valueOf(viewHolder.getAdapterPosition()));
        // viewHolder.getAdapterPosition() is read again here at click time. The format string is passed on with
        // both %s left unfilled.
        stockAffinityAdapter.getSendClickLog().invoke(Integer.valueOf(viewHolder.getAdapterPosition()), code, "-relatedStock%s%sList-android");
    }
    /**
     * All three strings must be non-null when a click arrives, because onClick checks each one
     * before building the Bundle.
     */
    public StockAffinityClickListener(StockAffinityAdapter stockAffinityAdapter, StockAffinityAdapter.StockAffinityViewHolder stockAffinityViewHolder, String code, String name, String legacyType) {
        this.adapter = stockAffinityAdapter;
        this.viewHolder = stockAffinityViewHolder;
        this.code = code;
        this.name = name;
        this.legacyType = legacyType;
    }
}
