/*
 * Wraps each VipStatus emitted by an RxJava stream in a GetVipStatus.Response, using one shared
 * stateless INSTANCE.
 */
package app.vip2;

import jp.co.weltalin.android.finance.domain.entity.vip.VipStatus;
import jp.co.weltalin.android.finance.domain.usecase.vip.GetVipStatus;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class VipStatusMapper implements Function {
    public static final VipStatusMapper INSTANCE = new VipStatusMapper();

    @Override // Function
    public final Object apply(Object obj) {
        VipStatus vipStatus = (VipStatus) obj;
        // A null status throws a NullPointerException naming "it", so a Response never holds null.
        Intrinsics.checkNotNullExpressionValue(vipStatus, "it");
        return new GetVipStatus.Response(vipStatus);
    }
}
