package app.ad.nativeads;

import java.util.List;

import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdsData;

import k.b.a.d.g_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so the one shared INSTANCE is reused.
 */
public final class NativeAdsDataMapper implements g_2 {
    public static final NativeAdsDataMapper INSTANCE = new NativeAdsDataMapper();

    @Override // k.b.a.d.g_2
    public final Object a(Object obj) {
        // Raw cast: only the List type is checked here, never the element types.
        List list = (List) obj;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        return new GetYjNativeAdsData.Response(list);
    }
}
