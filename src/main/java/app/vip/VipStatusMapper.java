/*
 * Shared mapper with no state that casts its input to CheckVipResponse and wraps the vip flag in a
 * VipStatus through BooleanEither.fromNullable. A missing flag therefore becomes an Either value
 * instead of an exception.
 */
package app.vip;

import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither;
import jp.co.weltalin.android.finance.domain.entity.vip.VipStatus;
import jp.co.weltalin.android.finance.model.CheckVipResponse;

import io.reactivex.rxjava3.functions.Function;

public final
class VipStatusMapper implements Function {

    public static final VipStatusMapper INSTANCE = new VipStatusMapper();

    @Override
    public final Object apply(Object obj) {
        return new VipStatus(BooleanEither.Companion.fromNullable(((CheckVipResponse) obj).getVip()));
    }

}
