/*
 * Converts an incentive API response model into the repository's domain response by rebuilding
 * each section of the stock incentive as a domain entity. apply casts its input. If the response
 * carries no stock incentive, it returns a response wrapping the Empty singleton. Otherwise it
 * maps basic info, category, company description, investment amount, contents,
 * incentive-and-dividend and company comment one after another, then joins them with the stock
 * code into a HasValue. Nested item lists are copied element by element, in source order, into
 * ArrayLists presized by collectionSizeOrDefault, and scalar fields are wrapped through the Either
 * types' Companion factories instead of being passed through raw.
 */
package app.rx.stock;

import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.Collection;

import jp.co.weltalin.android.finance.data.datasource.stock.StockIncentiveDataStore;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.items.Price;
import jp.co.weltalin.android.finance.domain.entity.stock.incentive.IncentiveBasicInfo;
import jp.co.weltalin.android.finance.domain.entity.stock.incentive.IncentiveCategory;
import jp.co.weltalin.android.finance.domain.entity.stock.incentive.IncentiveCompanyComment;
import jp.co.weltalin.android.finance.domain.entity.stock.incentive.IncentiveCompanyCommentItem;
import jp.co.weltalin.android.finance.domain.entity.stock.incentive.IncentiveCompanyDescription;
import jp.co.weltalin.android.finance.domain.entity.stock.incentive.IncentiveContent;
import jp.co.weltalin.android.finance.domain.entity.stock.incentive.IncentiveContentItem;
import jp.co.weltalin.android.finance.domain.entity.stock.incentive.IncentiveDividendItem;
import jp.co.weltalin.android.finance.domain.entity.stock.incentive.IncentiveIncentiveAndDividend;
import jp.co.weltalin.android.finance.domain.entity.stock.incentive.IncentiveInvestmentAmount;
import jp.co.weltalin.android.finance.domain.entity.stock.incentive.IncentiveInvestmentAmountItem;
import jp.co.weltalin.android.finance.domain.entity.stock.incentive.IncentiveSettlement;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither;
import jp.co.weltalin.android.finance.domain.entity.utils.IntEither;
import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither;
import jp.co.weltalin.android.finance.domain.repository.stock.StockIncentiveRepository;
import jp.co.weltalin.android.finance.model.StockIncentive;
import jp.co.weltalin.android.finance.model.StockIncentiveAndDividend;
import jp.co.weltalin.android.finance.model.StockIncentiveBasicInfo;
import jp.co.weltalin.android.finance.model.StockIncentiveCategory;
import jp.co.weltalin.android.finance.model.StockIncentiveCompanyComment;
import jp.co.weltalin.android.finance.model.StockIncentiveCompanyCommentItem;
import jp.co.weltalin.android.finance.model.StockIncentiveCompanyDescription;
import jp.co.weltalin.android.finance.model.StockIncentiveContent;
import jp.co.weltalin.android.finance.model.StockIncentiveContentItem;
import jp.co.weltalin.android.finance.model.StockIncentiveDividendItem;
import jp.co.weltalin.android.finance.model.StockIncentiveInvestmentAmount;
import jp.co.weltalin.android.finance.model.StockIncentiveInvestmentAmountItem;
import jp.co.weltalin.android.finance.model.StockIncentiveResponse;
import jp.co.weltalin.android.finance.model.StockIncentiveSettlement;

/**
 * Used as an RxJava Function whose input is typed Object and cast inside apply, so at runtime it
 * accepts only StockIncentiveResponse values.
 */
public final class IncentiveResponseMapper implements Function<Object, StockIncentiveRepository.Response> {
    public final StockIncentiveDataStore dataStore;

    public IncentiveResponseMapper(StockIncentiveDataStore dataStore) {
        this.dataStore = dataStore;
    }

    // Initial list capacity: the source's size when it is a Collection, otherwise the given default.
    private static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        // The size only presizes the list, and elements are still appended as they are iterated.
        // An Iterable that is not a Collection and holds, say, 25 elements starts the list at
        // capacity 10 and lets it grow past that.
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    /**
     * Throws ClassCastException when o is not a StockIncentiveResponse. A null stock incentive
     * yields a response around StockIncentive.Empty.INSTANCE, and a present one yields HasValue
     * even when every optional section inside it is null.
     */
    @Override
    public final StockIncentiveRepository.Response apply(Object o) {
        StockIncentiveResponse it = (StockIncentiveResponse) o;
        jp.co.weltalin.android.finance.domain.entity.stock.incentive.StockIncentive result;
        StockIncentive stockIncentive = it.getStockIncentive();
        if (stockIncentive == null) {
            result = null;
        } else {
            StockIncentiveBasicInfo basicInfo = stockIncentive.getBasicInfo();
            IncentiveBasicInfo incentive;
            // A null basicInfo leaves the basic-info slot null rather than building an entity out
            // of wrapped missing values; each optional section below follows the same null-to-null
            // rule.
            if (basicInfo == null) {
                incentive = null;
            } else {
                StringEmptyEither empty = StringEmptyEither.Companion.of(basicInfo.getFixedMonth());
                IntEither stockUnit = IntEither.Companion.fromNullable(basicInfo.getStockUnit());
                StringEmptyEither empty3 = StringEmptyEither.Companion.of(basicInfo.getPointExplain());
                incentive = new IncentiveBasicInfo(empty, stockUnit, empty3);
            }
            StockIncentiveCategory category = stockIncentive.getCategory();
            IncentiveCategory incentive5;
            if (category == null) {
                incentive5 = null;
            } else {
                BooleanEither fromSortedSet = BooleanEither.Companion.fromNullable(category.getRestaurant());
                BooleanEither fromSortedSet2 = BooleanEither.Companion.fromNullable(category.getFashion());
                BooleanEither fromSortedSet3 = BooleanEither.Companion.fromNullable(category.getDailyUse());
                BooleanEither fromSortedSet4 = BooleanEither.Companion.fromNullable(category.getFood());
                BooleanEither fromSortedSet5 = BooleanEither.Companion.fromNullable(category.getShopping());
                BooleanEither fromSortedSet6 = BooleanEither.Companion.fromNullable(category.getAmusement());
                BooleanEither fromSortedSet7 = BooleanEither.Companion.fromNullable(category.getSports());
                BooleanEither fromSortedSet8 = BooleanEither.Companion.fromNullable(category.getTraffic());
                BooleanEither fromSortedSet9 = BooleanEither.Companion.fromNullable(category.getStay());
                BooleanEither fromSortedSet10 = BooleanEither.Companion.fromNullable(category.getOther());
                BooleanEither fromSortedSet11 = BooleanEither.Companion.fromNullable(category.getOriginal());
                // Arguments follow the getter order restaurant, fashion, daily use, food,
                // shopping, amusement, sports, traffic, stay, other, original. All eleven share
                // the BooleanEither type, so swapping any two compiles but mislabels categories.
                incentive5 = new IncentiveCategory(fromSortedSet, fromSortedSet2, fromSortedSet3, fromSortedSet4, fromSortedSet5, fromSortedSet6, fromSortedSet7, fromSortedSet8, fromSortedSet9, fromSortedSet10, fromSortedSet11);
            }
            StockIncentiveCompanyDescription companyDescription = stockIncentive.getCompanyDescription();
            IncentiveCompanyDescription incentive8;
            if (companyDescription == null) {
                incentive8 = null;
            } else {
                StringEmptyEither empty4 = StringEmptyEither.Companion.of(companyDescription.getText());
                StringEmptyEither empty5 = StringEmptyEither.Companion.of(companyDescription.getLogo());
                incentive8 = new IncentiveCompanyDescription(empty4, empty5);
            }
            StockIncentiveInvestmentAmount investmentAmount = stockIncentive.getInvestmentAmount();
            IncentiveInvestmentAmount incentive11;
            if (investmentAmount == null) {
                incentive11 = null;
            } else {
                // The aggregate price is wrapped in a Price, and each item then contributes a
                // number and a sum-purchase-price pair, kept in source order.
                Price price = new Price(BigDecimalEither.Companion.fromNullable(investmentAmount.getPrice()));
                Iterable<StockIncentiveInvestmentAmountItem> items = investmentAmount.getItems();
                ArrayList<IncentiveInvestmentAmountItem> arrayList = new ArrayList<>(collectionSizeOrDefault(items, 10));
                // items is iterated without a null check, so a present investmentAmount must carry
                // a non-null item source; an empty source gives an empty list.
                for (StockIncentiveInvestmentAmountItem item : items) {
                    BigDecimalEither fromNullable = BigDecimalEither.Companion.fromNullable(item.getNumber());
                    BigDecimalEither fromNullable2 = BigDecimalEither.Companion.fromNullable(item.getSumPurchasePrice());
                    arrayList.add(new IncentiveInvestmentAmountItem(fromNullable, fromNullable2));
                }
                incentive11 = new IncentiveInvestmentAmount(price, arrayList);
            }
            Iterable<StockIncentiveContent> contents = stockIncentive.getContents();
            ArrayList<IncentiveContent> arrayList2 = new ArrayList<>(collectionSizeOrDefault(contents, 10));
            // Contents sit outside any null branch, so their source must be non-null. Each
            // content's own items are mapped by a nested loop, so 2 contents with 3 items each
            // yield 2 IncentiveContent objects holding 3 IncentiveContentItem apiece.
            for (StockIncentiveContent it2 : contents) {
                StringEmptyEither empty6 = StringEmptyEither.Companion.of(it2.getTitle());
                StringEmptyEither empty7 = StringEmptyEither.Companion.of(it2.getDetail());
                StringEmptyEither empty8 = StringEmptyEither.Companion.of(it2.getRemarks());
                StringEmptyEither empty9 = StringEmptyEither.Companion.of(it2.getImage());
                Iterable<StockIncentiveContentItem> items2 = it2.getItems();
                ArrayList<IncentiveContentItem> arrayList3 = new ArrayList<>(collectionSizeOrDefault(items2, 10));
                for (StockIncentiveContentItem it3 : items2) {
                    StringEmptyEither empty10 = StringEmptyEither.Companion.of(it3.getNumber());
                    StringEmptyEither empty11 = StringEmptyEither.Companion.of(it3.getDetail());
                    StringEmptyEither empty12 = StringEmptyEither.Companion.of(it3.getImage());
                    arrayList3.add(new IncentiveContentItem(empty10, empty11, empty12));
                }
                arrayList2.add(new IncentiveContent(empty6, empty7, empty8, empty9, arrayList3));
            }
            StockIncentiveAndDividend incentiveAndDividend = stockIncentive.getIncentiveAndDividend();
            IncentiveIncentiveAndDividend incentive15;
            if (incentiveAndDividend == null) {
                incentive15 = null;
            } else {
                StockIncentiveSettlement settlement = incentiveAndDividend.getSettlement();
                // Settlement is dereferenced directly once incentiveAndDividend is present, so
                // that section needs a settlement; its end-of-period and half-of-period strings
                // form the IncentiveSettlement.
                StringEmptyEither empty13 = StringEmptyEither.Companion.of(settlement.getEndOfPeriod());
                StringEmptyEither empty14 = StringEmptyEither.Companion.of(settlement.getHalfOfPeriod());
                IncentiveSettlement incentiveSettlement = new IncentiveSettlement(empty13, empty14);
                Iterable<StockIncentiveDividendItem> items3 = incentiveAndDividend.getItems();
                ArrayList<IncentiveDividendItem> arrayList4 = new ArrayList<>(collectionSizeOrDefault(items3, 10));
                for (StockIncentiveDividendItem it4 : items3) {
                    StringEmptyEither empty15 = StringEmptyEither.Companion.of(it4.getNumber());
                    StringEmptyEither empty16 = StringEmptyEither.Companion.of(it4.getIncentive());
                    StringEmptyEither empty17 = StringEmptyEither.Companion.of(it4.getIncentiveHalf());
                    StringEmptyEither empty18 = StringEmptyEither.Companion.of(it4.getDividend());
                    // Each dividend row keeps number, incentive, half-period incentive and
                    // dividend in that constructor order.
                    arrayList4.add(new IncentiveDividendItem(empty15, empty16, empty17, empty18));
                }
                StringEmptyEither empty19 = StringEmptyEither.Companion.of(incentiveAndDividend.getRemarks());
                incentive15 = new IncentiveIncentiveAndDividend(incentiveSettlement, arrayList4, empty19);
            }
            StockIncentiveCompanyComment companyComment = stockIncentive.getCompanyComment();
            IncentiveCompanyComment incentive17;
            if (companyComment == null) {
                incentive17 = null;
            } else {
                StringEmptyEither empty20 = StringEmptyEither.Companion.of(companyComment.getPosition());
                StringEmptyEither empty21 = StringEmptyEither.Companion.of(companyComment.getName());
                StringEmptyEither empty22 = StringEmptyEither.Companion.of(companyComment.getTitle());
                StringEmptyEither empty23 = StringEmptyEither.Companion.of(companyComment.getImage());
                Iterable<StockIncentiveCompanyCommentItem> items4 = companyComment.getItems();
                ArrayList<IncentiveCompanyCommentItem> arrayList5 = new ArrayList<>(collectionSizeOrDefault(items4, 10));
                for (StockIncentiveCompanyCommentItem it5 : items4) {
                    StringEmptyEither empty24 = StringEmptyEither.Companion.of(it5.getSubtitle());
                    StringEmptyEither empty25 = StringEmptyEither.Companion.of(it5.getSummary());
                    StringEmptyEither empty26 = StringEmptyEither.Companion.of(it5.getImage());
                    StringEmptyEither empty27 = StringEmptyEither.Companion.of(it5.getCaption());
                    // Each company comment item keeps subtitle, summary, image and caption in that
                    // argument order, and items stay in source order.
                    arrayList5.add(new IncentiveCompanyCommentItem(empty24, empty25, empty26, empty27));
                }
                incentive17 = new IncentiveCompanyComment(empty20, empty21, empty22, empty23, arrayList5);
            }
            // The stock code is required because getStockCode() is dereferenced with no null
            // branch; only its raw value is rewrapped as a Code.Stock.
            Code.Stock stock = new Code.Stock(stockIncentive.getStockCode().getValue());
            // Arguments follow the section order above. Sections that were null stay null here,
            // while contents is always a list, possibly empty.
            result = new jp.co.weltalin.android.finance.domain.entity.stock.incentive.StockIncentive.HasValue(stock, incentive, incentive5, incentive8, incentive11, arrayList2, incentive15, incentive17);
        }
        // The ternary keeps the response from ever holding null, because a missing incentive maps
        // to the Empty singleton.
        return new StockIncentiveRepository.Response(result == null ? jp.co.weltalin.android.finance.domain.entity.stock.incentive.StockIncentive.Empty.INSTANCE : result);
    }
}
