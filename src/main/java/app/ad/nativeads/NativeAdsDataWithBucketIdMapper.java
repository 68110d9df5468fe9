package app.ad.nativeads;

import java.util.List;

import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdsDataWithBucketId;

import k.b.a.d.g_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so the one shared INSTANCE is reused.
 */
public final class NativeAdsDataWithBucketIdMapper implements g_2 {
    public static final NativeAdsDataWithBucketIdMapper INSTANCE = new NativeAdsDataWithBucketIdMapper();

    @Override // k.b.a.d.g_2
    public final Object a(Object obj) {
        // Raw cast: only the List type is checked here, not what the list holds.
        List list = (List) obj;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        return new GetYjNativeAdsDataWithBucketId.Response(list);
    }
}
