/*
 * Takes a trade history item's edit contents from the SbiTradeHistoryEditRepository.Response and
 * wraps them in a GetSbiTradeHistoryEditContents.Response; no other field of the repository
 * response is passed on.
 */
package app.assets.sbi.tradehistory.mapping;

import jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory.SbiTradeHistoryEditRepository;
import jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory.GetSbiTradeHistoryEditContents;

import io.reactivex.rxjava3.functions.Function;

public final class TradeHistoryEditResponseMapper implements Function {
    public static final TradeHistoryEditResponseMapper INSTANCE = new TradeHistoryEditResponseMapper();

    @Override
    public final Object apply(Object o) {
        SbiTradeHistoryEditRepository.Response response = (SbiTradeHistoryEditRepository.Response) o;
        return new GetSbiTradeHistoryEditContents.Response(response.getTradeHistoryItemEditContents());
    }
}
