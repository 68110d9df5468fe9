/*
 * Maps an EmptyResponse to Kotlin's Unit singleton and discards the response.
 */
package app.di.portfolio;

import jp.co.weltalin.android.finance.model.EmptyResponse;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

public final class EmptyResponseUnitMapper implements Function {
    public static final EmptyResponseUnitMapper INSTANCE = new EmptyResponseUnitMapper();

    @Override // Function
    public final Object apply(Object o) {
        // A non-null argument of another type makes this cast throw ClassCastException, while null
        // passes through.
        EmptyResponse emptyResponse = (EmptyResponse) o;
        return Unit.INSTANCE;
    }
}
