/*
 * Ignores any emitted value, null included, and always returns the shared IUseCase.NoResponseValue
 * singleton.
 */
package app.announce;

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;

import io.reactivex.rxjava3.functions.Function;

public final class UnitToNoResponseMapper implements Function {
    public static final UnitToNoResponseMapper INSTANCE = new UnitToNoResponseMapper();

    @Override // Function
    public final Object apply(Object obj) {
        return IUseCase.NoResponseValue.INSTANCE;
    }
}
