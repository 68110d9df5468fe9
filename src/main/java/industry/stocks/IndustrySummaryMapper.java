/*
 * Converts an industry summary list response into Industries, one Industry per summary in response
 * order. Each summary's code is resolved with IndustryCode.Companion.findByCode and its stock
 * count wrapped in an IntEither, and a response without an industries list still yields an
 * Industries object.
 */
package industry.stocks;

import java.util.ArrayList;
import java.util.List;

import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException;
import jp.co.weltalin.android.finance.domain.entity.industry.Industries;
import jp.co.weltalin.android.finance.domain.entity.industry.Industry;
import jp.co.weltalin.android.finance.domain.entity.industry.IndustryCode;
import jp.co.weltalin.android.finance.domain.entity.utils.IntEither;
import jp.co.weltalin.android.finance.model.IndustrySummary;
import jp.co.weltalin.android.finance.model.IndustrySummaryListResponse;

import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.EmptyList;

public final class IndustrySummaryMapper implements Function {
    public static final IndustrySummaryMapper INSTANCE = new IndustrySummaryMapper();

    @Override
    public final Object apply(Object response) {
        IndustrySummaryListResponse industrySummaryListResponse = (IndustrySummaryListResponse) response;
        Iterable<IndustrySummary> industrySummaries = industrySummaryListResponse.getIndustries();
        // Stays null only when the response has no list; that case is replaced with EmptyList
        // further down.
        List<Industry> industries = null;
        if (industrySummaries != null) {
            industries = new ArrayList<>(m.a.a.d.f.a.y(industrySummaries, 10));
            for (IndustrySummary industrySummary : industrySummaries) {
                IndustryCode industryCode = IndustryCode.Companion.findByCode(industrySummary.getIndustryCode());
                Integer count = industrySummary.getCount();
                // For example, a count of 33 becomes IntEither.Success(33), while a null count
                // becomes a Failure holding NullValueException.instance.
                IntEither stocksCount = count != null
                        ? new IntEither.Success(count)
                        : new IntEither.Failure(NullValueException.instance);

                industries.add(new Industry(industryCode, stocksCount));
            }
        }

        // Keeps Industries from receiving null: a missing list gives the shared empty list, while
        // a present but empty list gives an empty ArrayList.
        if (industries == null) industries = (List) EmptyList.INSTANCE;

        return new Industries(industries);
    }
}
