/*
 * Loads the recently browsed stock items from SettingsStore with the infrastructure's Context and
 * passes the whole list to the emitter's e method, then calls c.
 */
package app.di.recently;

import java.util.ArrayList;

import jp.co.weltalin.android.finance.data.YFinStockPriceItemData;
import jp.co.weltalin.android.finance.data.infrastructure.recently.LegacyRecentlyStocksInfrastructureImpl;

import k.b.a.b.j_2;
import k.b.a.b.k_2;

import app.analytics.pagelog.SettingsStore;

import kotlin.jvm.internal.Intrinsics;

public final class RecentlyStocksAction implements k_2<java.util.List<YFinStockPriceItemData>> {
    public final LegacyRecentlyStocksInfrastructureImpl infrastructure;

    public RecentlyStocksAction(LegacyRecentlyStocksInfrastructureImpl legacyRecentlyStocksInfrastructureImpl) {
        this.infrastructure = legacyRecentlyStocksInfrastructureImpl;
    }

    @Override // k.b.a.b.k_2
    public final void a(j_2 emitter) {
        LegacyRecentlyStocksInfrastructureImpl legacyRecentlyStocksInfrastructureImpl = this.infrastructure;
        Intrinsics.checkNotNullParameter(legacyRecentlyStocksInfrastructureImpl, "this$0");
        // The list SettingsStore returns is passed on as the same object, with no copy, mapping or
        // null check, unlike RecentlyStockCodesAction, which extracts codes.
        ArrayList<YFinStockPriceItemData> loadStockPriceItems = SettingsStore.loadStockPriceItems(legacyRecentlyStocksInfrastructureImpl.getContext());
        k.b.a.e.e.c.b.a createEmitter = (k.b.a.e.e.c.b.a) emitter;
        createEmitter.e(loadStockPriceItems);
        createEmitter.c();
    }
}
