package usstock;

import jp.co.weltalin.android.finance.domain.entity.us.settlement.UsStockSettlement;
import jp.co.weltalin.android.finance.domain.usecase.us.GetUsStockSettlement;

import k.b.a.d.g_2;
import kotlin.jvm.internal.Intrinsics;

public final class UsStockSettlementMapper implements g_2 {
    public static final UsStockSettlementMapper instance;

    /**
     * Stateless and shared through the single instance. Any input other than UsStockSettlement
     * fails the cast.
     */
    @Override
    public final Object a(Object p0) {
        Intrinsics.checkNotNullExpressionValue(p0, "it");
        return new GetUsStockSettlement.Response((UsStockSettlement) p0);
    }

    static {
        instance = new UsStockSettlementMapper();
    }
}
