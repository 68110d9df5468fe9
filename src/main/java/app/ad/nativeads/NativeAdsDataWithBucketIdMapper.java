/*
 * Wraps each List emitted by an RxJava stream in a GetYjNativeAdsDataWithBucketId.Response, using
 * one shared stateless INSTANCE.
 */
package app.ad.nativeads;

import java.util.List;

import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdsDataWithBucketId;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdsDataWithBucketIdMapper implements Function {
    public static final NativeAdsDataWithBucketIdMapper INSTANCE = new NativeAdsDataWithBucketIdMapper();

    @Override // Function
    public final Object apply(Object obj) {
        List list = (List) obj;
        // Throws a NullPointerException on a null list; an empty list is wrapped as it is.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        return new GetYjNativeAdsDataWithBucketId.Response(list);
    }
}
