package app.di.portfolio;

import jp.co.weltalin.android.finance.model.EmptyResponse;

import k.b.a.d.g_2;

import kotlin.Unit;

public final class EmptyResponseUnitMapperAlt implements g_2 {
    public static final EmptyResponseUnitMapperAlt INSTANCE = new EmptyResponseUnitMapperAlt();

    @Override // k.b.a.d.g_2
    public final Object a(Object o) {
        // As in EmptyResponseUnitMapper, the cast rejects other types and the content is dropped.
        EmptyResponse emptyResponse = (EmptyResponse) o;
        return Unit.INSTANCE;
    }
}
