/*
 * Converts a FundAssetManagementCompanyResponse into an AssetManagementCompanies list that keeps
 * only each company's short name, in the order the response gives them. It is an RxJava Function
 * meant for a map step and holds no state, so the single shared INSTANCE can serve every call. The
 * input is typed Object and cast on entry, so any other type fails with ClassCastException.
 */
package app.fund.convert;

import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jp.co.weltalin.android.finance.domain.entity.fund.AssetManagementCompanies;
import jp.co.weltalin.android.finance.domain.entity.fund.AssetManagementCompany;
import jp.co.weltalin.android.finance.model.FundAssetManagementCompany;
import jp.co.weltalin.android.finance.model.FundAssetManagementCompanyResponse;
import kotlin.jvm.internal.Intrinsics;

public final class AssetManagementCompaniesMapper implements Function<Object, AssetManagementCompanies> {
    public static final app.fund.convert.AssetManagementCompaniesMapper INSTANCE = new app.fund.convert.AssetManagementCompaniesMapper();

    @Override
    public final AssetManagementCompanies apply(Object obj) {
        Iterable<FundAssetManagementCompany> fundAssetManagementCompanies = ((FundAssetManagementCompanyResponse) obj).getItems().getFundAssetManagementCompanies();
        Intrinsics.checkNotNullExpressionValue(fundAssetManagementCompanies, "it.items.fundAssetManagementCompanies");
        Iterable source = fundAssetManagementCompanies;
        Collection destination = new ArrayList(m.a.a.d.f.a.y(source, 10));
        for (Object item : source) {
            FundAssetManagementCompany company = (FundAssetManagementCompany) item;
            String assetManagementCompanyNameShort = company.getAssetManagementCompanyNameShort();
            // A null short name throws NullPointerException and fails the whole conversion; the
            // company is not skipped.
            Intrinsics.checkNotNullExpressionValue(assetManagementCompanyNameShort, "company.assetManagementCompanyNameShort");
            destination.add(new AssetManagementCompany(assetManagementCompanyNameShort));
        }
        return new AssetManagementCompanies((List) destination);
    }
}
