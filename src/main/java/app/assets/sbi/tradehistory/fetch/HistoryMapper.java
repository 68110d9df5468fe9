/*
 * Converts a trade history response into a TradeHistoryResponse.Success. It first checks the
 * response code, then builds a summary from the profit, loss, balance and target return fields,
 * then turns each history detail into a TradeHistoryItem in list order. Numeric text goes through
 * BigDecimalEither.parse and dates go through the data store's day format. Attached images start
 * unloaded, to be filled later through ImageLoader and ImageMapper. HistoryLoader creates this
 * mapper, and an exception thrown here ends the mapping of the whole response, not just one item.
 */
package app.assets.sbi.tradehistory.fetch;

import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;

import app.presenter.CollectionUtils;
import jp.co.weltalin.android.finance.assets.sbi.model.GetHistoryResponse;
import jp.co.weltalin.android.finance.assets.sbi.model.HistoryDetail;
import jp.co.weltalin.android.finance.data.datasource.assets.CheckResponse;
import jp.co.weltalin.android.finance.data.datasource.assets.sbi.tradehistory.SbiTradeHistoryDataStore;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.AcquisitionUnitPrice;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.NullableCode;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.NullableMarketName;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.ProfitLoss;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.ProfitLossRatio;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.TargetReturn;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.TargetReturnMargin;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.TradeHistorySummary;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.AttachImage;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.Comment;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.CommentParseException;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.ImageStatus;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.QuantityTotal;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TradeCategory;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TradeDate;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TradeHistoryItem;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TradeNumber;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.ExternalApiErrorException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.InternalServerErrorException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.InvalidRequestException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.MaintenanceModeException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.UnLinkException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.YidLoginException;
import jp.co.weltalin.android.finance.domain.entity.items.ItemName;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither;
import jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory.SbiTradeHistoryRepository;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryMapper implements Function {
    public final SbiTradeHistoryDataStore dataStore;

    public HistoryMapper(SbiTradeHistoryDataStore sbiTradeHistoryDataStore) {
        this.dataStore = sbiTradeHistoryDataStore;
    }

    @Override // Function
    public final Object apply(Object getHistoryResponse) throws ExternalApiErrorException, InternalServerErrorException,
            InvalidRequestException, MaintenanceModeException, UnLinkException, YidLoginException {
        Comment comment;
        SbiTradeHistoryDataStore dataStore = this.dataStore;
        GetHistoryResponse it = (GetHistoryResponse) getHistoryResponse;
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        CheckResponse checkResponse = CheckResponse.INSTANCE;
        // The code is checked before any field is read, so an error response never yields a
        // partial Success; any exception from throwForErrorCode leaves apply.
        String code = it.getCode();
        Intrinsics.checkNotNullExpressionValue(code, "it.code");
        checkResponse.throwForErrorCode(code, null);
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Each of the five summary values is parsed on its own, so one unreadable amount does not
        // affect the others. Target return and margin get their own wrapper types, while profit,
        // loss and balance are passed as parsed.
        TradeHistorySummary tradeHistorySummary = new TradeHistorySummary(BigDecimalEither.Companion.parse(it.getResponse().getProfit()), BigDecimalEither.Companion.parse(it.getResponse().getLoss()), BigDecimalEither.Companion.parse(it.getResponse().getBalance()), new TargetReturn(BigDecimalEither.Companion.parse(it.getResponse().getTargetReturnAmount())), new TargetReturnMargin(BigDecimalEither.Companion.parse(it.getResponse().getTargetReturnMargin())));
        Iterable iterable = it.getResponse().getTradeHistoryList();
        Intrinsics.checkNotNullExpressionValue(iterable, "getHistoryResponse.response.tradeHistoryList");
        // The capacity comes from sizeOrDefault with 10 as the fallback argument. It only presizes
        // the list and does not limit how many items are added.
        ArrayList<TradeHistoryItem> arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        // Each detail yields one TradeHistoryItem, in the order of tradeHistoryList. An empty list
        // still gives a Success with the summary and no items.
        for (HistoryDetail historyDetail : (Iterable<HistoryDetail>) iterable) {
            // The code, short name and market name may be null and are wrapped as they are; the
            // short name goes through StringEither.fromNullable.
            NullableCode nullableCode = new NullableCode(historyDetail.getFinanceCode());
            ItemName itemName = new ItemName(StringEither.Companion.fromNullable(historyDetail.getFinanceShortName()));
            NullableMarketName nullableMarketName = new NullableMarketName(historyDetail.getFinanceMarketName());
            String tradeNo = historyDetail.getTradeNo();
            // Unlike the fields above, the trade number must be present: a null tradeNo throws
            // NullPointerException and fails the whole response.
            Intrinsics.checkNotNullExpressionValue(tradeNo, "historyDetail.tradeNo");
            TradeNumber tradeNumber = new TradeNumber(tradeNo);
            AcquisitionUnitPrice acquisitionUnitPrice = new AcquisitionUnitPrice(BigDecimalEither.Companion.parse(historyDetail.getPrice()));
            ProfitLossRatio profitLossRatio = new ProfitLossRatio(BigDecimalEither.Companion.parse(historyDetail.getProfitLossRatio()));
            ProfitLoss profitLoss = new ProfitLoss(BigDecimalEither.Companion.parse(historyDetail.getRealizationProfitloss()));
            Iterable imageIdList = historyDetail.getImageIdList();
            // The image id list must also be non-null; an empty list gives an item with no images.
            Intrinsics.checkNotNullExpressionValue(imageIdList, "historyDetail.imageIdList");
            ArrayList<AttachImage> imageList = new ArrayList<>(CollectionUtils.sizeOrDefault(imageIdList, 10));
            for (String imageId : (Iterable<String>) imageIdList) {
                // Each image starts with no bitmap and YET_LOAD status. ImageMapper later builds
                // an AttachImage with a decoded bitmap and LOADED status.
                imageList.add(new AttachImage(imageId, null, ImageStatus.YET_LOAD));
            }
            QuantityTotal quantityTotal = new QuantityTotal(BigDecimalEither.Companion.parse(historyDetail.getQuantityTotal()));
            TradeCategory tradeCategory = new TradeCategory(historyDetail.getTradeTypeName());
            String tradeDate = historyDetail.getTradeDate();
            org.threeten.bp.LocalDate parsedDate;
            // A missing date gives a TradeDate holding null, without attempting a parse.
            if (tradeDate == null) {
                parsedDate = null;
            } else {
                // a trade date that cannot be parsed is kept as null
                Object parsed;
                try {
                    parsed = org.threeten.bp.LocalDate.parse(tradeDate, SbiTradeHistoryDataStore.dayFormat);
                } catch (Throwable e) {
                    parsed = CollectionUtils.createFailure(e);
                }
                // Only a LocalDate result is kept; anything else assigned in the catch ends up as
                // null.
                parsedDate = parsed instanceof org.threeten.bp.LocalDate ? (org.threeten.bp.LocalDate) parsed : null;
            }
            TradeDate date = new TradeDate(parsedDate);
            String comment2 = historyDetail.getComment();
            // A comment present in the detail becomes a Comment.Success holding the raw text, so
            // "good entry" becomes Success("good entry").
            if (comment2 == null) {
                comment = null;
            } else {
                comment = new Comment.Success(comment2);
            }
            // A missing comment is stored as a Comment.Failure with a CommentParseException
            // instead of null, so every item carries a Comment.
            if (comment == null) {
                comment = new Comment.Failure(new CommentParseException());
            }
            // The constructor takes the date before the price and the category before the
            // quantity, which is not the order the values were built in, so keep the argument
            // order when editing.
            arrayList.add(new TradeHistoryItem(nullableCode, itemName, nullableMarketName, tradeNumber, date, acquisitionUnitPrice, tradeCategory, quantityTotal, profitLoss, profitLossRatio, imageList, comment));
        }
        // The summary built before the loop is returned together with the item list.
        return new SbiTradeHistoryRepository.TradeHistoryResponse.Success(tradeHistorySummary, arrayList);
    }
}
