/*
 * Turns a list of stock price records into responses for the recently browsed items list, one
 * response per record in input order. Each record's price time is parsed, reduced to month and day
 * for the FUND type or to month, day, hour and minute for any other type, and wrapped together
 * with the code and price. The mapper keeps no state and is used through its shared instance as an
 * RxJava function.
 */
package app.mapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.YFinStockPriceItemData;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.items.DateTime;
import jp.co.weltalin.android.finance.domain.entity.items.Price;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither;
import jp.co.weltalin.android.finance.domain.repository.recently.RecentlyBrowsedItemsRepository;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RecentlyBrowsedItemMapper implements Function<List<YFinStockPriceItemData>, List<RecentlyBrowsedItemsRepository.Response>> {

    public static final RecentlyBrowsedItemMapper INSTANCE = new RecentlyBrowsedItemMapper();

    @Override
    public List<RecentlyBrowsedItemsRepository.Response> apply(List<YFinStockPriceItemData> list) {
        // For a List, collectionSizeOrDefault returns its size, so the result is presized to match
        // the input exactly.
        List<RecentlyBrowsedItemsRepository.Response> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (YFinStockPriceItemData it : list) {
            // Cut the price time down to the shown precision; a time that can't be parsed gives null
            Date date;
            try {
                // A new SimpleDateFormat is built for each record, so no formatter is shared
                // between calls or threads.
                Date providedDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.JAPAN).parse(it.getPriceTime());
                if (Intrinsics.areEqual(it.getType(), "FUND")) {
                    String formatDate = new SimpleDateFormat("MM/dd", Locale.JAPAN).format(providedDate);
                    // Formatting and then reparsing drops the fields the pattern lacks; the year
                    // falls back to 1970 and the seconds to zero.
                    date = new SimpleDateFormat("MM/dd", Locale.JAPAN).parse(formatDate);
                } else {
                    String formatDate = new SimpleDateFormat("MM/dd HH:mm", Locale.JAPAN).format(providedDate);
                    date = new SimpleDateFormat("MM/dd HH:mm", Locale.JAPAN).parse(formatDate);
                }
            } catch (Exception e) {
                // Any parse failure, including a null or wrongly shaped price time, ends up here,
                // and the item still gets an empty DateTime.
                date = null;
            }

            Code.UnIdentified code = new Code.UnIdentified(it.getCode());
            // The price goes through its string form, so BigDecimalEither.parse decides how
            // unparsable text is held.
            Price price = new Price(BigDecimalEither.Companion.parse(String.valueOf(it.getPrice())));
            DateTime dateTime = new DateTime(DateEither.Companion.fromNullable(date));
            result.add(new RecentlyBrowsedItemsRepository.Response(code, price, dateTime));
        }
        return result;
    }
}
