/*
 * Discards the received item and returns IUseCase.NoResponseValue.INSTANCE, so a step with no
 * meaningful result ends with the shared no-response marker.
 */
package app.assets.sbi.leave.mapping;

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;

import io.reactivex.rxjava3.functions.Function;

public final class UnitToNoResponseMapper implements Function {
    public static final UnitToNoResponseMapper INSTANCE = new UnitToNoResponseMapper();

    @Override
    public final Object apply(Object o) {
        return IUseCase.NoResponseValue.INSTANCE;
    }
}
