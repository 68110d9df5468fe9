/*
 * Wraps each Integer count emitted by an RxJava stream in a GetNewAnnounceCount.Response, using
 * one shared stateless INSTANCE.
 */
package app.announce;

import jp.co.weltalin.android.finance.domain.usecase.announce.GetNewAnnounceCount;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class NewAnnounceCountMapper implements Function {
    public static final NewAnnounceCountMapper INSTANCE = new NewAnnounceCountMapper();

    @Override // Function
    public final Object apply(Object obj) {
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullExpressionValue(num, "it");
        // The count is unboxed to an int, so the null check above guards this call; for example, 3
        // becomes Response(3).
        return new GetNewAnnounceCount.Response(num.intValue());
    }
}
