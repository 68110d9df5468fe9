/*
 * Stateless RxJava function that wraps an emitted UsStockHistories in a
 * GetUsStockHistories.Response, with one shared instance serving every stream. A null item fails
 * the non-null check, and an item of another type fails the cast.
 */
package usstock;

import jp.co.weltalin.android.finance.domain.entity.history.us.UsStockHistories;
import jp.co.weltalin.android.finance.domain.usecase.us.GetUsStockHistories;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class UsStockHistoriesMapper implements Function {
    public static final UsStockHistoriesMapper instance;

    @Override
    public final Object apply(Object p0) {
        Intrinsics.checkNotNullExpressionValue(p0, "it");
        return new GetUsStockHistories.Response((UsStockHistories) p0);
    }

    static {
        instance = new UsStockHistoriesMapper();
    }
}
