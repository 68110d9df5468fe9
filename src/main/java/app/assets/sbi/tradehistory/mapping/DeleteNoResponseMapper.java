/*
 * Maps any item it receives to IUseCase.NoResponseValue.INSTANCE and ignores the input; one shared
 * INSTANCE serves every caller.
 */
package app.assets.sbi.tradehistory.mapping;

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;

import io.reactivex.rxjava3.functions.Function;

public final class DeleteNoResponseMapper implements Function {
    public static final DeleteNoResponseMapper INSTANCE = new DeleteNoResponseMapper();

    @Override
    public final Object apply(Object o) {
        return IUseCase.NoResponseValue.INSTANCE;
    }
}
