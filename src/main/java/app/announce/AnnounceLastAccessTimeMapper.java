package app.announce;

import java.util.Date;

import jp.co.weltalin.android.finance.domain.usecase.announce.GetAnnounceLastAccessTime;

import k.b.a.d.g_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so the one shared INSTANCE serves every caller.
 */
public final class AnnounceLastAccessTimeMapper implements g_2 {
    public static final AnnounceLastAccessTimeMapper INSTANCE = new AnnounceLastAccessTimeMapper();

    @Override // k.b.a.d.g_2
    public final Object a(Object obj) {
        // Any input other than a Date fails here with a ClassCastException.
        Date date = (Date) obj;
        Intrinsics.checkNotNullExpressionValue(date, "it");
        return new GetAnnounceLastAccessTime.Response(date);
    }
}
