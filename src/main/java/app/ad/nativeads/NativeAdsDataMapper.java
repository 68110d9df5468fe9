/*
 * Wraps each List emitted by an RxJava stream in a GetYjNativeAdsData.Response, using one shared
 * stateless INSTANCE.
 */
package app.ad.nativeads;

import java.util.List;

import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdsData;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdsDataMapper implements Function {
    public static final NativeAdsDataMapper INSTANCE = new NativeAdsDataMapper();

    @Override // Function
    public final Object apply(Object obj) {
        List list = (List) obj;
        // Throws on a null list; an empty list passes through unchanged.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        return new GetYjNativeAdsData.Response(list);
    }
}
