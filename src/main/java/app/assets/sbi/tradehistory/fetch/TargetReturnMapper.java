/*
 * Converts a target return response into a TargetResponse.Success holding the target return and
 * its margin, once the response code passes the shared code check. TargetReturnLoader creates this
 * mapper with its data store and pairs it with TargetErrorMapper.
 */
package app.assets.sbi.tradehistory.fetch;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.assets.sbi.model.GetTargetReturnResponse;
import jp.co.weltalin.android.finance.data.datasource.assets.CheckResponse;
import jp.co.weltalin.android.finance.data.datasource.assets.sbi.tradehistory.SbiTradeHistoryDataStore;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.TargetReturn;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.TargetReturnMargin;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.ExternalApiErrorException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.InternalServerErrorException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.InvalidRequestException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.MaintenanceModeException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.UnLinkException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.YidLoginException;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory.SbiTradeHistoryRepository;
import kotlin.jvm.internal.Intrinsics;

public final class TargetReturnMapper implements Function {
    public final SbiTradeHistoryDataStore dataStore;

    public TargetReturnMapper(SbiTradeHistoryDataStore sbiTradeHistoryDataStore) {
        this.dataStore = sbiTradeHistoryDataStore;
    }

    @Override // Function
    public final Object apply(Object getTargetReturnResponse) throws ExternalApiErrorException, InternalServerErrorException,
            InvalidRequestException, MaintenanceModeException, UnLinkException, YidLoginException {
        SbiTradeHistoryDataStore dataStore = this.dataStore;
        GetTargetReturnResponse it = (GetTargetReturnResponse) getTargetReturnResponse;
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        CheckResponse checkResponse = CheckResponse.INSTANCE;
        // The code is checked first, so an error code never yields a Success; any exception from
        // throwForErrorCode leaves apply uncaught.
        String code = it.getCode();
        Intrinsics.checkNotNullExpressionValue(code, "it.code");
        checkResponse.throwForErrorCode(code, null);
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // The amount and the margin are each parsed with BigDecimalEither.parse and wrapped in
        // TargetReturn and TargetReturnMargin, the same wrappers HistoryMapper uses for its
        // summary.
        return new SbiTradeHistoryRepository.TargetResponse.Success(new TargetReturn(BigDecimalEither.Companion.parse(it.getResponse().getTargetReturnAmount())), new TargetReturnMargin(BigDecimalEither.Companion.parse(it.getResponse().getTargetReturnMargin())));
    }
}
