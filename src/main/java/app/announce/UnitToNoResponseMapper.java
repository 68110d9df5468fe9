package app.announce;

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;

import k.b.a.d.g_2;

public final class UnitToNoResponseMapper implements g_2 {
    public static final UnitToNoResponseMapper INSTANCE = new UnitToNoResponseMapper();

    @Override // k.b.a.d.g_2
    public final Object a(Object obj) {
        // The input is ignored, so any value, even null, maps to the same marker.
        return IUseCase.NoResponseValue.INSTANCE;
    }
}
