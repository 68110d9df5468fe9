/*
 * Builds the domain FundOperationPolicy from a FundOperationPolicyResponse, using the fund code
 * plus the policy text and two category names, all read from response.getOperationPolicy(). The
 * fund code is mandatory and checked. The three text fields are passed to
 * StringEither.Companion.elvis without a check. The data store is held only to be null-checked.
 */
package app.fund.convert;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.fund.FundOperationPolicyDataStore;
import jp.co.weltalin.android.finance.domain.entity.fund.MorningStarCategoryName;
import jp.co.weltalin.android.finance.domain.entity.fund.MorningstarCategoryDetailName;
import jp.co.weltalin.android.finance.domain.entity.fund.operationpolicy.FundOperationPolicy;
import jp.co.weltalin.android.finance.domain.entity.fund.operationpolicy.OperationPolicy;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither;
import jp.co.weltalin.android.finance.model.FundCode;
import jp.co.weltalin.android.finance.model.FundOperationPolicyResponse;
import kotlin.jvm.internal.Intrinsics;

public final class FundOperationPolicyMapper implements Function<Object, FundOperationPolicy> {
    public final FundOperationPolicyDataStore dataStore;

    public FundOperationPolicyMapper(FundOperationPolicyDataStore fundOperationPolicyDataStore) {
        this.dataStore = fundOperationPolicyDataStore;
    }

    @Override
    public final FundOperationPolicy apply(Object obj) {
        FundOperationPolicyDataStore dataStore = this.dataStore;
        FundOperationPolicyResponse response = (FundOperationPolicyResponse) obj;
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        Intrinsics.checkNotNullExpressionValue(response, "it");
        // getOperationPolicy() is dereferenced here and on every later read without a check, so a
        // response lacking it throws NullPointerException.
        FundCode fundCode = response.getOperationPolicy().getFundCode();
        // A null FundCode stops the mapping here, and a null code value throws on the next check.
        Intrinsics.checkNotNull(fundCode);
        String value = fundCode.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "response.operationPolicy.fundCode!!.value");
        Code.Fund fund = new Code.Fund(value);
        OperationPolicy operationPolicy = new OperationPolicy(StringEither.Companion.elvis(response.getOperationPolicy().getOperationPolicy()));
        MorningStarCategoryName morningStarCategoryName = new MorningStarCategoryName(StringEither.Companion.elvis(response.getOperationPolicy().getMorningstarCategoryName()));
        // The arguments follow the constructor order: fund, policy, category name, then category
        // detail name.
        return new FundOperationPolicy(fund, operationPolicy, morningStarCategoryName, new MorningstarCategoryDetailName(StringEither.Companion.elvis(response.getOperationPolicy().getMorningstarCategoryDetailName())));
    }
}
