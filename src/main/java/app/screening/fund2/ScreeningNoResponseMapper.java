/*
 * Ignores its input and always returns the shared IUseCase.NoResponseValue.INSTANCE, so every
 * element that reaches it becomes that same single value.
 */
package app.screening.fund2;

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;

import io.reactivex.rxjava3.functions.Function;

public final class ScreeningNoResponseMapper implements Function {

    public static final ScreeningNoResponseMapper INSTANCE = new ScreeningNoResponseMapper();

    @Override
    public final Object apply(Object o) {
        return IUseCase.NoResponseValue.INSTANCE;
    }
}
