/*
 * Merges three results into a GetSbiTradeHistory.Response. The trade history result and the target
 * result from the SBI repository are each rewritten as the use case's own Success or Failure type,
 * and the price color comes from the settings response. A failure in one result does not stop the
 * other from being converted, so the response can hold a success and a failure side by side.
 */
package app.assets.sbi.tradehistory.mapping;

import jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory.SbiTradeHistoryRepository;
import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository;
import jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory.GetSbiTradeHistory;

import io.reactivex.rxjava3.functions.Function3;

import kotlin.NoWhenBranchMatchedException;

public final class TradeHistoryCombiner implements Function3 {
    public static final TradeHistoryCombiner INSTANCE = new TradeHistoryCombiner();

    @Override
    public final Object apply(Object o, Object o2, Object o3) {
        SbiTradeHistoryRepository.TradeHistoryResponse tradeHistoryResponse = (SbiTradeHistoryRepository.TradeHistoryResponse) o;
        SbiTradeHistoryRepository.TargetResponse targetResponse = (SbiTradeHistoryRepository.TargetResponse) o2;
        SettingColorRepository.Response response = (SettingColorRepository.Response) o3;
        GetSbiTradeHistory.TradeHistoryResponse tradeHistoryResponse2;
        // A Success keeps its summary and its items, while a Failure keeps only the error returned
        // by getE.
        if (tradeHistoryResponse instanceof SbiTradeHistoryRepository.TradeHistoryResponse.Success) {
            tradeHistoryResponse2 = new GetSbiTradeHistory.TradeHistoryResponse.Success(((SbiTradeHistoryRepository.TradeHistoryResponse.Success) tradeHistoryResponse).getTradeHistorySummary(), ((SbiTradeHistoryRepository.TradeHistoryResponse.Success) tradeHistoryResponse).getTradeHistoryItems());
        } else if (tradeHistoryResponse instanceof SbiTradeHistoryRepository.TradeHistoryResponse.Failure) {
            tradeHistoryResponse2 = new GetSbiTradeHistory.TradeHistoryResponse.Failure(((SbiTradeHistoryRepository.TradeHistoryResponse.Failure) tradeHistoryResponse).getE());
        } else {
            // Any other subtype, or a null input, ends here with NoWhenBranchMatchedException,
            // since neither instanceof check matches.
            throw new NoWhenBranchMatchedException();
        }
        GetSbiTradeHistory.TargetResponse targetResponse2;
        if (targetResponse instanceof SbiTradeHistoryRepository.TargetResponse.Success) {
            // The target success carries both the target return and the margin target return,
            // copied in that order.
            targetResponse2 = new GetSbiTradeHistory.TargetResponse.Success(((SbiTradeHistoryRepository.TargetResponse.Success) targetResponse).getTargetReturn(), ((SbiTradeHistoryRepository.TargetResponse.Success) targetResponse).getTargetReturnMargin());
        } else if (targetResponse instanceof SbiTradeHistoryRepository.TargetResponse.Failure) {
            targetResponse2 = new GetSbiTradeHistory.TargetResponse.Failure(((SbiTradeHistoryRepository.TargetResponse.Failure) targetResponse).getE());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The argument order is fixed: trade history first, then target, then the settings color
        // response.
        return new GetSbiTradeHistory.Response(tradeHistoryResponse2, targetResponse2, response.getPriceColor());
    }
}
