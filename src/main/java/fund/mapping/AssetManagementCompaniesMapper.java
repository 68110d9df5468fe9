package fund.mapping;

import jp.co.weltalin.android.finance.domain.entity.fund.AssetManagementCompanies;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetAssetManagementCompanies;

import k.b.a.d.g_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so the one shared INSTANCE can serve every call.
 */
public final class AssetManagementCompaniesMapper implements g_2 {
  public static final AssetManagementCompaniesMapper INSTANCE = new AssetManagementCompaniesMapper();

  @Override
  public final Object a(Object obj) {
    // Any other input type throws ClassCastException here; null passes the cast unchanged.
    AssetManagementCompanies assetManagementCompanies = (AssetManagementCompanies) obj;
    Intrinsics.checkNotNullExpressionValue(assetManagementCompanies, "it");
    // The entity is wrapped whole, with no fields picked out.
    return new GetAssetManagementCompanies.Response(assetManagementCompanies);
  }
}
