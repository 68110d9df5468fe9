/*
 * Maps an EmptyResponse to Kotlin's Unit singleton, and INSTANCE can be shared because the
 * function keeps no state.
 */
package app.di.portfolio;

import jp.co.weltalin.android.finance.model.EmptyResponse;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

public final class EmptyResponseUnitMapperAlt implements Function {
    public static final EmptyResponseUnitMapperAlt INSTANCE = new EmptyResponseUnitMapperAlt();

    @Override // Function
    public final Object apply(Object o) {
        // A non-null argument of any other type makes this cast throw ClassCastException.
        EmptyResponse emptyResponse = (EmptyResponse) o;
        return Unit.INSTANCE;
    }
}
