/*
 * Unwraps an SbiTradeHistoryImageRepository.Response to its bare attached image with no use case
 * wrapper, unlike the single-image mapper.
 */
package app.assets.sbi.tradehistory.mapping;

import jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory.SbiTradeHistoryImageRepository;

import io.reactivex.rxjava3.functions.Function;

public final class TradeHistoryImagesResponseMapper implements Function {
    public static final TradeHistoryImagesResponseMapper INSTANCE = new TradeHistoryImagesResponseMapper();

    @Override
    public final Object apply(Object o) {
        return ((SbiTradeHistoryImageRepository.Response) o).getAttachImage();
    }
}
