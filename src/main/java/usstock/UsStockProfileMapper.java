/*
 * Stateless RxJava function that wraps an emitted UsStockProfile in a GetUsStockProfile.Response,
 * with one shared instance serving every stream. A null item fails the non-null check, and an item
 * of another type fails the cast.
 */
package usstock;

import jp.co.weltalin.android.finance.domain.entity.us.profile.UsStockProfile;
import jp.co.weltalin.android.finance.domain.usecase.us.GetUsStockProfile;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class UsStockProfileMapper implements Function {
    public static final UsStockProfileMapper instance;

    @Override
    public final Object apply(Object p0) {
        Intrinsics.checkNotNullExpressionValue(p0, "it");
        return new GetUsStockProfile.Response((UsStockProfile) p0);
    }

    static {
        instance = new UsStockProfileMapper();
    }
}
