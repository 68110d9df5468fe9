package app.assets.sbi.tradehistory.mapping;

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;

import k.b.a.d.g_2;

public final class DeleteNoResponseMapper implements g_2 {
    public static final DeleteNoResponseMapper INSTANCE = new DeleteNoResponseMapper();

    @Override
    public final Object a(Object o) {
        // The input is ignored; every value becomes the shared no-response marker.
        return IUseCase.NoResponseValue.INSTANCE;
    }
}
