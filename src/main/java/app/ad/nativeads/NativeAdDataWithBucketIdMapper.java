/*
 * Wraps each YJNativeAdData emitted by an RxJava stream in a
 * GetYjNativeAdDataWithBucketId.Response, and shares one stateless INSTANCE as the mapping
 * function.
 */
package app.ad.nativeads;

import jp.co.weltalin.android.ads.data.YJNativeAdData;
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdDataWithBucketId;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdDataWithBucketIdMapper implements Function {
    public static final NativeAdDataWithBucketIdMapper INSTANCE = new NativeAdDataWithBucketIdMapper();

    @Override // Function
    public final Object apply(Object obj) {
        YJNativeAdData yJNativeAdData = (YJNativeAdData) obj;
        // A null emission makes this throw a NullPointerException naming "it", so no Response is
        // built around null.
        Intrinsics.checkNotNullExpressionValue(yJNativeAdData, "it");
        return new GetYjNativeAdDataWithBucketId.Response(yJNativeAdData);
    }
}
