package app.ad.nativeads;

import jp.co.weltalin.android.ads.data.YJNativeAdData;
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdDataWithBucketId;

import k.b.a.d.g_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so the one shared INSTANCE serves every caller.
 */
public final class NativeAdDataWithBucketIdMapper implements g_2 {
    public static final NativeAdDataWithBucketIdMapper INSTANCE = new NativeAdDataWithBucketIdMapper();

    @Override // k.b.a.d.g_2
    public final Object a(Object obj) {
        // Any input other than a YJNativeAdData fails here with a ClassCastException, before a
        // Response is built.
        YJNativeAdData yJNativeAdData = (YJNativeAdData) obj;
        Intrinsics.checkNotNullExpressionValue(yJNativeAdData, "it");
        return new GetYjNativeAdDataWithBucketId.Response(yJNativeAdData);
    }
}
