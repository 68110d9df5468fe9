/*
 * Turns an EmptyResponse emission into the shared IUseCase.NoResponseValue.INSTANCE, so downstream
 * code gets a no-value marker rather than the raw response.
 */
package app.push.stock;

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.model.EmptyResponse;

import io.reactivex.rxjava3.functions.Function;

public final class EmptyResponseMapper implements Function {
    public static final EmptyResponseMapper instance = new EmptyResponseMapper();

    @Override
    public final Object apply(Object obj) {
        EmptyResponse response = (EmptyResponse) obj;
        return IUseCase.NoResponseValue.INSTANCE;
    }
}
