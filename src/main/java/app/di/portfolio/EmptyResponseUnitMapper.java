package app.di.portfolio;

import jp.co.weltalin.android.finance.model.EmptyResponse;

import k.b.a.d.g_2;

import kotlin.Unit;

public final class EmptyResponseUnitMapper implements g_2 {
    public static final EmptyResponseUnitMapper INSTANCE = new EmptyResponseUnitMapper();

    @Override // k.b.a.d.g_2
    public final Object a(Object o) {
        // The cast fails on anything but an EmptyResponse. Its content is discarded.
        EmptyResponse emptyResponse = (EmptyResponse) o;
        return Unit.INSTANCE;
    }
}
