/*
 * Wraps an Industries entity, unchanged, in a GetIndustries response so it can serve as an RxJava
 * map step; INSTANCE carries no state.
 */
package m.a.a.a.c.z5.a.industry;

import jp.co.weltalin.android.finance.domain.entity.industry.Industries;
import jp.co.weltalin.android.finance.domain.usecase.industry.GetIndustries;

import io.reactivex.rxjava3.functions.Function;

public final class IndustriesResponseMapper implements Function {
    public static final IndustriesResponseMapper INSTANCE = new IndustriesResponseMapper();

    @Override
    public final Object apply(Object obj) {
        Industries industries = (Industries) obj;
        return new GetIndustries.Response(industries);
    }
}
