package app.push.stock;

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.model.EmptyResponse;

import k.b.a.d.g_2;

public final class EmptyResponseMapper implements g_2 {
    public static final EmptyResponseMapper instance = new EmptyResponseMapper();

    /**
     * The empty body carries no data, so every result maps to NoResponseValue.INSTANCE.
     */
    @Override
    public final Object a(Object obj) {
        EmptyResponse response = (EmptyResponse) obj;
        return IUseCase.NoResponseValue.INSTANCE;
    }
}
