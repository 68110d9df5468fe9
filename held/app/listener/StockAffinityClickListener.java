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
    public final String legacyType;
    @Override
    public final void onClick(View view) {
        StockAffinityAdapter stockAffinityAdapter = this.adapter;
        StockAffinityAdapter.StockAffinityViewHolder viewHolder = this.viewHolder;
        String code = this.code;
        String name = this.name;
        String legacyType = this.legacyType;
        Intrinsics.f(stockAffinityAdapter, "this$0");
        Intrinsics.f(viewHolder, "this$1");
        Intrinsics.f(code, "$code");
        Intrinsics.f(name, "$name");
        Intrinsics.f(legacyType, "$legacyStockDetailType");
        // The bundle uses the keys "code", "name" and "type". legacyType is stored under "type".
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putString("name", name);
        bundle.putString("type", legacyType);
        stockAffinityAdapter.itemClickStockAffinity.u(bundle, Integer.valueOf(viewHolder.i()));
        // viewHolder.i() is read again here at click time. The format string is passed on with
        // both %s left unfilled.
        stockAffinityAdapter.sendClickLog.p(Integer.valueOf(viewHolder.i()), code, "-relatedStock%s%sList-android");
    }
    public StockAffinityClickListener(StockAffinityAdapter stockAffinityAdapter, StockAffinityAdapter.StockAffinityViewHolder stockAffinityViewHolder, String code, String name, String legacyType) {
        this.adapter = stockAffinityAdapter;
        this.viewHolder = stockAffinityViewHolder;
        this.code = code;
        this.name = name;
        this.legacyType = legacyType;
    }
}
