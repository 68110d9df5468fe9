package app.screening.fund2;

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;

import k.b.a.d.g_2;

public final class ScreeningNoResponseMapper implements g_2 {

    public static final ScreeningNoResponseMapper INSTANCE = new ScreeningNoResponseMapper();

    /**
     * Ignores its input and always returns the shared NoResponseValue instance.
     */
    @Override
    public final Object a(Object o) {
        return IUseCase.NoResponseValue.INSTANCE;
    }
}
