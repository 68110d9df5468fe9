/*
 * Turns a getHistoryComment response into the contents of the edit screen. The response code is
 * checked first through CheckResponse. Each GetHistoryComment is then converted field by field
 * into a TradeHistoryItemEditContent, in list order, and the results are wrapped in
 * TradeHistoryItemEditContents inside a repository Response. Missing or malformed fields do not
 * stop the mapping: a date that cannot be parsed gives an empty TradeDate, a null image id gives
 * an error image, and a null comment gives a Comment.Failure. EditTradeHistoryFetcher creates one
 * mapper for each fetch and passes in its own data store.
 */
package app.sbi.tradehistory.edit;

import java.util.ArrayList;
import java.util.Iterator;

import jp.co.weltalin.android.finance.assets.sbi.model.GetHistoryComment;
import jp.co.weltalin.android.finance.assets.sbi.model.GetHistoryCommentResponse;

import jp.co.weltalin.android.finance.data.datasource.assets.CheckResponse;
import jp.co.weltalin.android.finance.data.datasource.assets.sbi.tradehistory.edit.SbiTradeHistoryEditDataStore;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.AcquisitionUnitPrice;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.NullableCode;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.NullableMarketName;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.AttachImage;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.Comment;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.CommentParseException;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.ImageStatus;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.QuantityTotal;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TradeCategory;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TradeDate;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TradeNumber;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.edit.TradeHistoryItemEditContent;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.edit.TradeHistoryItemEditContents;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.ExternalApiErrorException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.InternalServerErrorException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.InvalidRequestException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.MaintenanceModeException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.UnLinkException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.YidLoginException;
import jp.co.weltalin.android.finance.domain.entity.items.ItemName;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither;
import jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory.SbiTradeHistoryEditRepository;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Result;
import kotlin.ResultKt;

public final class HistoryCommentMapper implements Function {
    public final SbiTradeHistoryEditDataStore dataStore;

    @Override // Function
    public final Object apply(Object obj) throws ExternalApiErrorException, InternalServerErrorException,
            InvalidRequestException, MaintenanceModeException, UnLinkException, YidLoginException {

        SbiTradeHistoryEditDataStore sbiTradeHistoryEditDataStore = this.dataStore;
        // The cast assumes the value it receives is a GetHistoryCommentResponse; any other type
        // raises ClassCastException.
        GetHistoryCommentResponse getHistoryCommentResponse = (GetHistoryCommentResponse) obj;
        CheckResponse checkResponse = CheckResponse.INSTANCE;
        String code = getHistoryCommentResponse.getCode();
        // The code is checked before the list is read, so if the check throws, no item is built.
        checkResponse.throwForErrorCode(code, null);
        Iterable<GetHistoryComment> historyCommentList = getHistoryCommentResponse.getResponse().getHistoryCommentList();
        ArrayList contentList = new ArrayList(m.a.a.d.f.a.y(historyCommentList, 10));
        Iterator<GetHistoryComment> it = historyCommentList.iterator();
        while (it.hasNext()) {
            GetHistoryComment next = it.next();
            // The code and market name are wrapped as given, null included, while the display name
            // goes through StringEither.fromNullable, so a missing name is held in that type
            // rather than as a raw null.
            NullableCode nullableCode = new NullableCode(next.getFinanceCode());
            ItemName itemName = new ItemName(StringEither.companion.fromNullable(next.getFinanceDisplayName()));
            NullableMarketName nullableMarketName = new NullableMarketName(next.getFinanceMarketName());
            String tradeDate = next.getTradeDate();
            org.threeten.bp.LocalDate calendarDate = null;
            if (tradeDate != null) {
                Object parseResult;
                try {
                    Result.Companion companion = Result.Companion;
                    // Parsing uses the data store's dayFormat. Any Throwable, such as a
                    // DateTimeParseException for text that does not match, becomes a Kotlin Result
                    // failure instead of propagating.
                    parseResult = org.threeten.bp.LocalDate.parse(tradeDate, SbiTradeHistoryEditDataStore.dayFormat);
                } catch (Throwable th) {
                    Result.Companion companion = Result.Companion;
                    parseResult = ResultKt.createFailure(th);
                }
                // A date that cannot be parsed is left empty.
                if (parseResult instanceof org.threeten.bp.LocalDate) {
                    calendarDate = (org.threeten.bp.LocalDate) parseResult;
                }
            }
            // A null tradeDate skips parsing, and a failure object is never a LocalDate, so both
            // cases reach this line with calendarDate still null.
            TradeDate date = new TradeDate(calendarDate);
            // Price and quantity are parsed from their raw text by BigDecimalEither.parse; that
            // type decides how unparsable text is represented.
            AcquisitionUnitPrice acquisitionUnitPrice = new AcquisitionUnitPrice(BigDecimalEither.companion.parse(next.getPrice()));
            TradeCategory tradeCategory = new TradeCategory(next.getTradeTypeName());
            QuantityTotal quantityTotal = new QuantityTotal(BigDecimalEither.companion.parse(next.getQuantityTotal()));
            String tradeNo = next.getTradeNo();
            TradeNumber tradeNumber = new TradeNumber(tradeNo);
            Iterable<String> imageIdList = next.getImageIdList();
            AttachImage attachImage = null;
            // attachImages stays null when the entry has no image list, so an absent list and an
            // empty list reach TradeHistoryItemEditContent as null and as an empty list.
            ArrayList attachImages = null;
            if (imageIdList != null) {
                attachImages = new ArrayList(m.a.a.d.f.a.y(imageIdList, 10));
                Iterator<String> imageIdIterator = imageIdList.iterator();
                while (imageIdIterator.hasNext()) {
                    String imageId = imageIdIterator.next();
                    // A null id becomes an AttachImage with no id and ImageStatus.ERROR. A real id
                    // is stored with status YET_LOAD and its second argument left null. For ids
                    // "a" then null, the result is a YET_LOAD image for "a" followed by an ERROR
                    // image.
                    if (imageId == null) {
                        attachImage = new AttachImage(null, null, ImageStatus.ERROR);
                    } else {
                        attachImage = new AttachImage(imageId, null, ImageStatus.YET_LOAD);
                    }
                    attachImages.add(attachImage);
                }
            }
            String comment = next.getComment();
            Comment.Success success = null;
            // Only a null comment becomes a failure; an empty string is still wrapped as
            // Comment.Success.
            if (comment != null) {
                success = new Comment.Success(comment);
            }
            Comment commentResult;
            if (success == null) {
                CommentParseException commentParseException = new CommentParseException();
                commentResult = new Comment.Failure(commentParseException);
            } else {
                commentResult = success;
            }
            contentList.add(new TradeHistoryItemEditContent(nullableCode, itemName, nullableMarketName, date, acquisitionUnitPrice, tradeCategory, quantityTotal, tradeNumber, attachImages, commentResult));
        }
        // The contents hold one item per history entry, in the order the response listed them.
        return new SbiTradeHistoryEditRepository.Response(new TradeHistoryItemEditContents(contentList));
    }

    public HistoryCommentMapper(SbiTradeHistoryEditDataStore dataStore) {
        this.dataStore = dataStore;
    }
}
