/*
 * Checks the reply to a posted trade-history comment. It reads the response code, passes it to
 * CheckResponse.throwForErrorCode, and returns Unit once that call returns.
 * PostTradeHistoryComments combines its post call with the shared INSTANCE, so a caller gets
 * either Unit or the exception the check raises.
 */
package app.sbi.tradehistory.edit;

import jp.co.weltalin.android.finance.assets.sbi.model.EmptyBffResponse;

import jp.co.weltalin.android.finance.data.datasource.assets.CheckResponse;
import jp.co.weltalin.android.finance.data.datasource.assets.sbi.tradehistory.edit.SbiTradeHistoryEditDataStore;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.ExternalApiErrorException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.InternalServerErrorException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.InvalidRequestException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.MaintenanceModeException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.UnLinkException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.YidLoginException;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

public final class EmptyResponseChecker implements Function {
    /**
     * It holds no state, so one shared instance serves every post.
     */
    public static final EmptyResponseChecker INSTANCE = new EmptyResponseChecker();

    @Override // Function
    public final Object apply(Object obj) throws ExternalApiErrorException, InternalServerErrorException,
            InvalidRequestException, MaintenanceModeException, UnLinkException, YidLoginException {
        // The input must be an EmptyBffResponse; any other type fails with ClassCastException.
        EmptyBffResponse emptyBffResponse = (EmptyBffResponse) obj;
        org.threeten.bp.format.DateTimeFormatter formatter = SbiTradeHistoryEditDataStore.monthFormat;
        CheckResponse checkResponse = CheckResponse.INSTANCE;
        String code = emptyBffResponse.getCode();
        checkResponse.throwForErrorCode(code, null);
        // Unit carries no data; reaching this line only means the code check did not throw.
        return Unit.INSTANCE;
    }
}
