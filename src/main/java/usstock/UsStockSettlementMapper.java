/*
 * Stateless RxJava function that wraps an emitted UsStockSettlement in a
 * GetUsStockSettlement.Response, with one shared instance serving every stream. A null item fails
 * the non-null check, and an item of another type fails the cast.
 */
package usstock;

import jp.co.weltalin.android.finance.domain.entity.us.settlement.UsStockSettlement;
import jp.co.weltalin.android.finance.domain.usecase.us.GetUsStockSettlement;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class UsStockSettlementMapper implements Function {
    public static final UsStockSettlementMapper instance;

    @Override
    public final Object apply(Object p0) {
        Intrinsics.checkNotNullExpressionValue(p0, "it");
        return new GetUsStockSettlement.Response((UsStockSettlement) p0);
    }

    static {
        instance = new UsStockSettlementMapper();
    }
}
