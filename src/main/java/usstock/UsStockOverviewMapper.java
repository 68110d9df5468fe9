/*
 * Stateless RxJava function that wraps an emitted UsStockOverview in a
 * GetUsStockOverview.Response, with one shared instance serving every stream. A null item fails
 * the non-null check, and an item of another type fails the cast.
 */
package usstock;

import jp.co.weltalin.android.finance.domain.entity.us.overview.UsStockOverview;
import jp.co.weltalin.android.finance.domain.usecase.us.GetUsStockOverview;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class UsStockOverviewMapper implements Function {
    public static final UsStockOverviewMapper instance;

    @Override
    public final Object apply(Object p0) {
        Intrinsics.checkNotNullExpressionValue(p0, "it");
        return new GetUsStockOverview.Response((UsStockOverview) p0);
    }

    static {
        instance = new UsStockOverviewMapper();
    }
}
