/*
 * Runs when a price response arrives. A detached fragment or an empty value list changes nothing,
 * including the footer. Otherwise the footer switches from loading to its end state. Each returned
 * value's entry in stockViewDataMap is replaced, and the whole contents list is rebuilt from
 * stockItems and that map.
 */
package app.ui.listeners;

import jp.co.weltalin.android.finance.adapter.RecentlyBrowsedStockAdapter;
import jp.co.weltalin.android.finance.domain.entity.welnovan.WelnoVan;
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType;
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither;
import jp.co.weltalin.android.finance.domain.usecase.welnovan.GetWelnoVan;
import jp.co.weltalin.android.finance.presentation.utils.extensions.PriceKt;
import jp.co.weltalin.cybevio.YJLoginManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Price callback for recently browsed stocks. It turns each WelnoVan into display text, caches
 * that text by stock code, then rebuilds the adapter contents.
 */
public final class RecentWelnoVanHandler implements Function1 {
    public final RecentlyBrowsedFragment owner;

    public RecentWelnoVanHandler(RecentlyBrowsedFragment recentlyBrowsedFragment) {
        this.owner = recentlyBrowsedFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        RecentlyBrowsedFragment owner = this.owner;
        GetWelnoVan.Response response = (GetWelnoVan.Response) obj;
        if (owner.getActivity() != null && (!response.getResponse().getValues().isEmpty())) {
            owner.adapter.setFooterLoading(false);
            owner.adapter.setFooterEndVisible(true);
            // This string resource serves as the fallback text for both price formatting and a
            // missing date. It is also passed again to createContents.
            String string = owner.getString(2131755309);
            for (WelnoVan welnoVan : response.getResponse().getValues()) {
                StocksType stocksType = welnoVan.getStocksType();
                String formatPriceForType = PriceKt.formatPriceForType(welnoVan.getPrice(), stocksType, string);
                DateEither dateEither = welnoVan.getDateTime().getValue();
                // Only a Success date is formatted: fund stocks use dateFormat and every other
                // type uses dateTimeFormat. Any other DateEither shows the fallback text.
                if (dateEither instanceof DateEither.Success) {
                    if (stocksType instanceof StocksType.FUND) {
                        str = owner.dateFormat.format(((DateEither.Success) dateEither).getValue());
                    } else {
                        str = owner.dateTimeFormat.format(((DateEither.Success) dateEither).getValue());
                    }
                } else {
                    str = string;
                }
                RecentlyBrowsedStockAdapter.StockViewData stockViewData = new RecentlyBrowsedStockAdapter.StockViewData(formatPriceForType, str);
                // The map is keyed by code value, so a code that appears twice keeps its last
                // entry. Codes absent from this response keep their earlier text.
                owner.stockViewDataMap.put(welnoVan.getCode().getValue(), stockViewData);
            }
            owner.adapter.getContents().clear();
            // Rows are rebuilt with the current login state and use edit style when either
            // editMode or deleteAllMode is on.
            owner.adapter.getContents().addAll(RecentlyBrowsedStockAdapter.Companion.createContents(owner.stockItems, owner.stockViewDataMap, owner.adData, YJLoginManager.isLoggedIn(owner.getContext()), owner.editMode || owner.deleteAllMode, owner.getString(2131755309)));
            owner.adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
