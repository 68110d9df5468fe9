/*
 * Converts a StockBoardResponse from the data layer into a domain StockBoard and wraps it in a
 * repository Response. Each nullable field becomes an Either: a present value becomes Success,
 * null becomes Failure with the shared NullValueException instance, and an empty ask or bid list
 * becomes Failure with EmptyValueException. Asks and bids go through identical copies of the same
 * mapping, so a change to one side must be repeated on the other. Only the stock code is
 * mandatory: if it is null, the whole conversion throws instead of producing a Failure.
 */
package app.rx.stock;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.presenter.CollectionUtils;
import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.datasource.stock.StockBoardDataStore;
import jp.co.weltalin.android.finance.domain.entity.exception.EmptyValueException;
import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.items.Price;
import jp.co.weltalin.android.finance.domain.entity.items.Volume;
import jp.co.weltalin.android.finance.domain.entity.stock.board.BoardAsks;
import jp.co.weltalin.android.finance.domain.entity.stock.board.BoardBids;
import jp.co.weltalin.android.finance.domain.entity.stock.board.BoardDetail;
import jp.co.weltalin.android.finance.domain.entity.stock.board.BoardDetailsEither;
import jp.co.weltalin.android.finance.domain.entity.stock.board.BoardOrder;
import jp.co.weltalin.android.finance.domain.entity.stock.board.BoardStatusEither;
import jp.co.weltalin.android.finance.domain.entity.stock.board.Vwap;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.repository.stock.StockBoardRepository;
import jp.co.weltalin.android.finance.model.QuotationDetail;
import jp.co.weltalin.android.finance.model.StockBoard;
import jp.co.weltalin.android.finance.model.StockBoardDetail;
import jp.co.weltalin.android.finance.model.StockBoardResponse;
import jp.co.weltalin.android.finance.model.StockBoardStatus;
import jp.co.weltalin.android.finance.model.StockCode;
import kotlin.jvm.internal.Intrinsics;

public final class StockBoardResponseMapper implements Function<Object, StockBoardRepository.Response> {
    /**
     * Only checked for null in apply; the mapping itself never reads it.
     */
    public final StockBoardDataStore dataStore;

    public StockBoardResponseMapper(StockBoardDataStore stockBoardDataStore) {
        this.dataStore = stockBoardDataStore;
    }

    @Override
    public final StockBoardRepository.Response apply(Object obj) {
        StockBoardDataStore stockBoardDataStore = this.dataStore;
        StockBoardResponse stockBoardResponse = (StockBoardResponse) obj;
        Intrinsics.checkNotNullParameter(stockBoardDataStore, "this$0");
        // Throws at once if the upstream emitted a null response.
        Intrinsics.checkNotNullExpressionValue(stockBoardResponse, "it");
        // The board must be present, since the next line dereferences it without a check.
        StockBoard board = stockBoardResponse.getBoard();
        StockCode stockCode = board.getStockCode();
        // Unlike every other field, a missing stock code aborts the mapping with an exception
        // rather than becoming a Failure value.
        Intrinsics.checkNotNull(stockCode);
        Code.Stock stock = new Code.Stock(stockCode.getValue());
        BigDecimal volume = board.getVolume();
        // For example, a volume of 1200 becomes Success(1200), while a null volume falls through
        // to the Failure on the next lines.
        BigDecimalEither success = volume == null ? null : new BigDecimalEither.Success(volume);
        if (success == null) {
            success = new BigDecimalEither.Failure(NullValueException.instance);
        }
        Volume volume2 = new Volume(success);
        BigDecimal vwap = board.getVwap();
        BigDecimalEither success2 = vwap == null ? null : new BigDecimalEither.Success(vwap);
        if (success2 == null) {
            success2 = new BigDecimalEither.Failure(NullValueException.instance);
        }
        Vwap vwap2 = new Vwap(success2);

        // Asks: missing side -> null failure, empty side -> empty failure
        QuotationDetail quotationDetail = board.getQuotationDetail();
        // Stays null when the quotation detail or its asks list is absent; the check after this
        // block turns that into a null Failure.
        BoardDetailsEither asksEither = null;
        if (quotationDetail != null) {
            List<StockBoardDetail> asks = quotationDetail.getAsks();
            if (asks != null) {
                // An empty list is kept apart from a missing one: [] gives
                // Failure(EmptyValueException), while null gives Failure(NullValueException).
                if (!asks.isEmpty()) {
                    ArrayList<BoardDetail> list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(asks, 10));
                    // The output keeps the input order and has one entry per element, null
                    // elements included.
                    for (StockBoardDetail detail : asks) {
                        BoardDetail boardDetail;
                        // A null element produces no detail here; the fallback after this if/else
                        // replaces it with an all-Failure detail.
                        if (detail == null) {
                            boardDetail = null;
                        } else {
                            BigDecimal price = detail.getPrice();
                            BigDecimalEither priceEither = price == null ? null : new BigDecimalEither.Success(price);
                            if (priceEither == null) {
                                priceEither = new BigDecimalEither.Failure(NullValueException.instance);
                            }
                            Price price2 = new Price(priceEither);
                            BigDecimal order = detail.getOrder();
                            BigDecimalEither orderEither = order == null ? null : new BigDecimalEither.Success(order);
                            if (orderEither == null) {
                                orderEither = new BigDecimalEither.Failure(NullValueException.instance);
                            }
                            BoardOrder order2 = new BoardOrder(orderEither);
                            StockBoardStatus status = detail.getStatus();
                            // The status is converted to the domain type through toBoardStatus
                            // only when present; that conversion's result is wrapped as is.
                            BoardStatusEither statusEither = status == null ? null : new BoardStatusEither.Success(YFinTopActivity.Companion.toBoardStatus(status));
                            if (statusEither == null) {
                                statusEither = new BoardStatusEither.Failure(NullValueException.instance);
                            }
                            // The constructor takes price, then status, then order, which differs
                            // from the order the fields are read above.
                            boardDetail = new BoardDetail(price2, statusEither, order2);
                        }
                        if (boardDetail == null) {
                            // The one shared exception instance backs all three Failures, so a
                            // null element looks the same as an element whose three fields are all
                            // null.
                            NullValueException exception = NullValueException.instance;
                            boardDetail = new BoardDetail(new Price(new BigDecimalEither.Failure(exception)), new BoardStatusEither.Failure(exception), new BoardOrder(new BigDecimalEither.Failure(exception)));
                        }
                        list.add(boardDetail);
                    }
                    asksEither = new BoardDetailsEither.Success(list);
                } else {
                    asksEither = new BoardDetailsEither.Failure(EmptyValueException.INSTANCE);
                }
            }
        }
        // For example, with no quotation detail at all, both asks and bids end up as
        // Failure(NullValueException).
        if (asksEither == null) {
            asksEither = new BoardDetailsEither.Failure(NullValueException.instance);
        }
        BoardAsks boardAsks = new BoardAsks(asksEither);

        // Bids: same mapping as the asks
        QuotationDetail quotationDetail2 = board.getQuotationDetail();
        BoardDetailsEither bidsEither = null;
        if (quotationDetail2 != null) {
            List<StockBoardDetail> bids = quotationDetail2.getBids();
            if (bids != null) {
                if (!bids.isEmpty()) {
                    ArrayList<BoardDetail> list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(bids, 10));
                    for (StockBoardDetail detail : bids) {
                        BoardDetail boardDetail;
                        if (detail == null) {
                            boardDetail = null;
                        } else {
                            BigDecimal price = detail.getPrice();
                            BigDecimalEither priceEither = price == null ? null : new BigDecimalEither.Success(price);
                            if (priceEither == null) {
                                priceEither = new BigDecimalEither.Failure(NullValueException.instance);
                            }
                            Price price2 = new Price(priceEither);
                            BigDecimal order = detail.getOrder();
                            BigDecimalEither orderEither = order == null ? null : new BigDecimalEither.Success(order);
                            if (orderEither == null) {
                                orderEither = new BigDecimalEither.Failure(NullValueException.instance);
                            }
                            BoardOrder order2 = new BoardOrder(orderEither);
                            StockBoardStatus status = detail.getStatus();
                            BoardStatusEither statusEither = status == null ? null : new BoardStatusEither.Success(YFinTopActivity.Companion.toBoardStatus(status));
                            if (statusEither == null) {
                                statusEither = new BoardStatusEither.Failure(NullValueException.instance);
                            }
                            boardDetail = new BoardDetail(price2, statusEither, order2);
                        }
                        if (boardDetail == null) {
                            NullValueException exception = NullValueException.instance;
                            boardDetail = new BoardDetail(new Price(new BigDecimalEither.Failure(exception)), new BoardStatusEither.Failure(exception), new BoardOrder(new BigDecimalEither.Failure(exception)));
                        }
                        list.add(boardDetail);
                    }
                    bidsEither = new BoardDetailsEither.Success(list);
                } else {
                    bidsEither = new BoardDetailsEither.Failure(EmptyValueException.INSTANCE);
                }
            }
        }
        if (bidsEither == null) {
            bidsEither = new BoardDetailsEither.Failure(NullValueException.instance);
        }
        BoardBids boardBids = new BoardBids(bidsEither);
        // The domain StockBoard is fully qualified because the imported StockBoard name refers to
        // the response model.
        return new StockBoardRepository.Response(new jp.co.weltalin.android.finance.domain.entity.stock.board.StockBoard(stock, volume2, vwap2, boardAsks, boardBids));
    }
}
