/*
 * Serializes the ScreeningSetting given at construction to JSON with Moshi. It stores the result
 * in SharedPreferences under a key read from a string resource, which is the same key
 * ScreeningSettingLoader reads. The polymorphic adapter for AssetManagementCompanyName must use
 * the loader's labels, or saved values will not load back.
 */
package pellenor;

import app.util.AppHelpers;

import com.squareup.moshi.Moshi;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.data.infrastructure.screening.PelleNorSharedPreferenceInfrastructureImpl;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.assetManagementCompanyName.AssetManagementCompanyName;

import k.b.a.b.j_2;
import k.b.a.b.k_2;

public final class ScreeningSettingSaver implements k_2 {
    public final PelleNorSharedPreferenceInfrastructureImpl infrastructure;
    public final ScreeningSetting screeningSetting;

    public ScreeningSettingSaver(PelleNorSharedPreferenceInfrastructureImpl pelleNorSharedPreferenceInfrastructureImpl, ScreeningSetting screeningSetting) {
        this.infrastructure = pelleNorSharedPreferenceInfrastructureImpl;
        this.screeningSetting = screeningSetting;
    }

    @Override
    public final void a(j_2 sv) {
        PelleNorSharedPreferenceInfrastructureImpl pelleNorSharedPreferenceInfrastructureImpl = this.infrastructure;
        ScreeningSetting screeningSetting = this.screeningSetting;
        Moshi.Builder builder = pelleNorSharedPreferenceInfrastructureImpl.getMoshiBuilder();
        // Polymorphic adapter for the asset management company name query
        builder.add(com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory.of(AssetManagementCompanyName.class, "AssetManagementCompanyName")
                .withSubtype(AssetManagementCompanyName.Unspecified.class, "AssetManagementCompanyName.Unspecified")
                .withSubtype(AssetManagementCompanyName.Selected.class, "AssetManagementCompanyName.Selected"));
        // Serialization runs before the key is looked up or anything is written, so a failure in
        // toJson leaves the earlier stored value as it was.
        String json = builder.build().adapter(ScreeningSetting.class).toJson(screeningSetting);
        String string = pelleNorSharedPreferenceInfrastructureImpl.getContext().getString(R.string.screening_fund_condition_last);
        // The preferences, key and JSON go to AppHelpers.putStringPref in that order. Afterwards
        // only c is called on the cast argument, with no e call as the loader makes.
        AppHelpers.putStringPref(pelleNorSharedPreferenceInfrastructureImpl.getSharedPreference(), string, json);
        ((k.b.a.e.e.c.b.a) sv).c();
    }
}
