package app.announce;

import jp.co.weltalin.android.finance.domain.usecase.announce.GetNewAnnounceCount;

import k.b.a.d.g_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so the one shared INSTANCE is reused.
 */
public final class NewAnnounceCountMapper implements g_2 {
    public static final NewAnnounceCountMapper INSTANCE = new NewAnnounceCountMapper();

    @Override // k.b.a.d.g_2
    public final Object a(Object obj) {
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullExpressionValue(num, "it");
        // Unboxed to a plain int, which the Response constructor takes.
        return new GetNewAnnounceCount.Response(num.intValue());
    }
}
