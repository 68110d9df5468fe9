package m.a.a.a.c.z5.a.logging;

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;

public final class UnitPairToNoResponseMapper implements k.b.a.d.c {
    public static final UnitPairToNoResponseMapper INSTANCE = new UnitPairToNoResponseMapper();

    @Override
    public final Object a(Object obj, Object obj2) {
        // Both inputs are ignored; the result is always the shared no-response marker.
        return IUseCase.NoResponseValue.INSTANCE;
    }
}
