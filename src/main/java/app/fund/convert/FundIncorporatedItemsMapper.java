/*
 * Turns a FundIncorporatedItemsResponse into the domain FundIncorporatedItems: the fund code, the
 * incorporated date and one FundIncorporatedItem per response item, in response order. Only the
 * fund code and each item's stock code are required, and a missing one throws
 * NullPointerException. Rank, name, rate and date are passed to the matching Either type's
 * Companion.elvis without a check here. The data store field is null-checked and not otherwise
 * used.
 */
package app.fund.convert;

import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jp.co.weltalin.android.finance.data.datasource.fund.FundIncorporatedDataStore;
import jp.co.weltalin.android.finance.domain.entity.fund.FundIncorporatedItem;
import jp.co.weltalin.android.finance.domain.entity.fund.FundIncorporatedItems;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.items.FundName;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither;
import jp.co.weltalin.android.finance.domain.entity.utils.IntEither;
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither;
import jp.co.weltalin.android.finance.model.FundIncorporatedItemsResponse;
import kotlin.jvm.internal.Intrinsics;

public final class FundIncorporatedItemsMapper implements Function<Object, FundIncorporatedItems> {
    public final FundIncorporatedDataStore dataStore;

    public FundIncorporatedItemsMapper(FundIncorporatedDataStore fundIncorporatedDataStore) {
        this.dataStore = fundIncorporatedDataStore;
    }

    @Override
    public final FundIncorporatedItems apply(Object obj) {
        FundIncorporatedDataStore dataStore = this.dataStore;
        FundIncorporatedItemsResponse response = (FundIncorporatedItemsResponse) obj;
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        Intrinsics.checkNotNullExpressionValue(response, "it");
        String fundCode = response.getFundCode();
        // A null fund code aborts the mapping with NullPointerException before any item is read.
        Intrinsics.checkNotNullExpressionValue(fundCode, "response.fundCode");
        Code.Fund fund = new Code.Fund(fundCode);
        // The date is wrapped without a null check, so a missing incorporated date does not stop
        // the mapping.
        DateEither fromNullable = DateEither.Companion.elvis(response.getIncorporatedDate());
        Iterable<jp.co.weltalin.android.finance.model.FundIncorporatedItem> items = response.getItems();
        Intrinsics.checkNotNullExpressionValue(items, "response.items");
        Iterable source = items;
        Collection destination = new ArrayList(m.a.a.d.f.a.y(source, 10));
        for (Object item : source) {
            jp.co.weltalin.android.finance.model.FundIncorporatedItem it = (jp.co.weltalin.android.finance.model.FundIncorporatedItem) item;
            IntEither fromNullable2 = IntEither.Companion.elvis(it.getRank());
            String code = it.getCode();
            // One item with a null stock code throws and discards the whole result, not just that
            // item.
            Intrinsics.checkNotNull(code);
            Intrinsics.checkNotNullExpressionValue(code, "it.code!!");
            Code.Stock stock = new Code.Stock(code);
            StringEither fromNullable3 = StringEither.Companion.elvis(it.getName());
            // Each item is built from rank, then stock code, then the name wrapped in FundName,
            // then rate, and the arguments must stay in that order.
            destination.add(new FundIncorporatedItem(fromNullable2, stock, new FundName(fromNullable3), BigDecimalEither.Companion.elvis(it.getRate())));
        }
        return new FundIncorporatedItems(fund, fromNullable, (List) destination);
    }
}
