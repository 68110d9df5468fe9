package app.assets.sbi.tradehistory.mapping;

import jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory.SbiTradeHistoryImageRepository;

import k.b.a.d.g_2;

public final class TradeHistoryImagesResponseMapper implements g_2 {
    public static final TradeHistoryImagesResponseMapper INSTANCE = new TradeHistoryImagesResponseMapper();

    @Override
    public final Object a(Object o) {
        // Returns only attachImage, unwrapped; nothing else from the repository response is kept.
        return ((SbiTradeHistoryImageRepository.Response) o).getAttachImage();
    }
}
