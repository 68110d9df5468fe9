/*
 * Wraps the attached image of an SbiTradeHistoryImageRepository.Response in a
 * GetSbiTradeHistoryImage.Response, so a single-image request returns the use case's own response
 * type.
 */
package app.assets.sbi.tradehistory.mapping;

import jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory.SbiTradeHistoryImageRepository;
import jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory.GetSbiTradeHistoryImage;

import io.reactivex.rxjava3.functions.Function;

public final class TradeHistoryImageResponseMapper implements Function {
    public static final TradeHistoryImageResponseMapper INSTANCE = new TradeHistoryImageResponseMapper();

    @Override
    public final Object apply(Object o) {
        SbiTradeHistoryImageRepository.Response response = (SbiTradeHistoryImageRepository.Response) o;
        return new GetSbiTradeHistoryImage.Response(response.getAttachImage());
    }
}
