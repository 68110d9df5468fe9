/*
 * Wraps an asset-management-companies entity into the matching use case response, rejecting a null
 * entity. The stateless shared instance can be reused by any RxJava chain.
 */
package fund.mapping;

import jp.co.weltalin.android.finance.domain.entity.fund.AssetManagementCompanies;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetAssetManagementCompanies;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class AssetManagementCompaniesMapper implements Function {
  public static final AssetManagementCompaniesMapper INSTANCE = new AssetManagementCompaniesMapper();

  @Override
  public final Object apply(Object obj) {
    AssetManagementCompanies assetManagementCompanies = (AssetManagementCompanies) obj;
    // A null entity throws NullPointerException here instead of reaching the response.
    Intrinsics.checkNotNullExpressionValue(assetManagementCompanies, "it");
    return new GetAssetManagementCompanies.Response(assetManagementCompanies);
  }
}
