package app.vip2;

import jp.co.weltalin.android.finance.domain.entity.vip.VipStatus;
import jp.co.weltalin.android.finance.domain.usecase.vip.GetVipStatus;

import k.b.a.d.g_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so the one shared INSTANCE serves every caller.
 */
public final class VipStatusMapper implements g_2 {
    public static final VipStatusMapper INSTANCE = new VipStatusMapper();

    @Override // k.b.a.d.g_2
    public final Object a(Object obj) {
        // Any input other than a VipStatus fails here with a ClassCastException.
        VipStatus vipStatus = (VipStatus) obj;
        Intrinsics.checkNotNullExpressionValue(vipStatus, "it");
        return new GetVipStatus.Response(vipStatus);
    }
}
