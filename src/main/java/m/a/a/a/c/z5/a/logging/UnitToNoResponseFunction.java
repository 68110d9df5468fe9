/*
 * Discards its single input, null included, and returns IUseCase.NoResponseValue.INSTANCE, so a
 * stream's value becomes the no-response marker.
 */
package m.a.a.a.c.z5.a.logging;

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;

import io.reactivex.rxjava3.functions.Function;

public final class UnitToNoResponseFunction implements Function {
    public static final UnitToNoResponseFunction INSTANCE = new UnitToNoResponseFunction();

    @Override
    public final Object apply(Object obj) {
        return IUseCase.NoResponseValue.INSTANCE;
    }
}
