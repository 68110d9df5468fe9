package m.a.a.a.c.z5.a.logging;

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;

import k.b.a.d.g_2;

public final class UnitToNoResponseFunction implements g_2 {
    public static final UnitToNoResponseFunction INSTANCE = new UnitToNoResponseFunction();

    @Override
    public final Object a(Object obj) {
        // Same behaviour as UnitToNoResponseMapper: input ignored, shared marker returned.
        return IUseCase.NoResponseValue.INSTANCE;
    }
}
