/*
 * Ignores both arguments, whatever their type or value, and returns
 * IUseCase.NoResponseValue.INSTANCE; being stateless, one shared INSTANCE serves every stream.
 */
package m.a.a.a.c.z5.a.logging;

import io.reactivex.rxjava3.functions.BiFunction;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;

public final class UnitPairToNoResponseMapper implements BiFunction {
    public static final UnitPairToNoResponseMapper INSTANCE = new UnitPairToNoResponseMapper();

    @Override
    public final Object apply(Object obj, Object obj2) {
        return IUseCase.NoResponseValue.INSTANCE;
    }
}
