/*
 * Maps any input, null included, to the shared IUseCase.NoResponseValue.INSTANCE and drops the
 * value.
 */
package app.review.appeal;

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;

import io.reactivex.rxjava3.functions.Function;

public final class NoResponseMapper implements Function {

    public static final NoResponseMapper INSTANCE = new NoResponseMapper();

    @Override
    public final Object apply(Object o) {
        return IUseCase.NoResponseValue.INSTANCE;
    }
}
