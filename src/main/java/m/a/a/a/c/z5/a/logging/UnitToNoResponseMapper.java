/*
 * Whatever value arrives is dropped, and the shared IUseCase.NoResponseValue.INSTANCE is returned
 * in its place, with no cast or check.
 */
package m.a.a.a.c.z5.a.logging;

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;

import io.reactivex.rxjava3.functions.Function;

public final class UnitToNoResponseMapper implements Function {
    public static final UnitToNoResponseMapper INSTANCE = new UnitToNoResponseMapper();

    @Override
    public final Object apply(Object obj) {
        return IUseCase.NoResponseValue.INSTANCE;
    }
}
