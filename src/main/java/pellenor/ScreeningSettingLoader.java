/*
 * Reads the last saved fund screening setting from SharedPreferences and passes it to the argument
 * of a. The key comes from a string resource, and stored JSON is decoded with Moshi. A missing
 * entry falls back to ScreeningSetting's default. ScreeningSettingSaver uses the same key and the
 * same polymorphic setup, so the two classes must change together.
 */
package pellenor;

import com.squareup.moshi.Moshi;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.data.infrastructure.screening.PelleNorSharedPreferenceInfrastructureImpl;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.assetManagementCompanyName.AssetManagementCompanyName;

import k.b.a.b.j_2;
import k.b.a.b.k_2;

public final class ScreeningSettingLoader implements k_2 {
    public final PelleNorSharedPreferenceInfrastructureImpl infrastructure;

    public ScreeningSettingLoader(PelleNorSharedPreferenceInfrastructureImpl pelleNorSharedPreferenceInfrastructureImpl) {
        this.infrastructure = pelleNorSharedPreferenceInfrastructureImpl;
    }

    @Override
    public final void a(j_2 sv) throws Exception {
        ScreeningSetting screeningSetting;
        PelleNorSharedPreferenceInfrastructureImpl pelleNorSharedPreferenceInfrastructureImpl = this.infrastructure;
        String string = pelleNorSharedPreferenceInfrastructureImpl.getContext().getString(R.string.screening_fund_condition_last);
        // The null default makes a missing key come back as null rather than as a string, which
        // selects the default branch below.
        String string2 = pelleNorSharedPreferenceInfrastructureImpl.getSharedPreference().getString(string, null);
        if (string2 == null) {
            // Nothing stored yet: use the default setting
            screeningSetting = ScreeningSetting.Companion.getDEFAULT();
        } else {
            Moshi.Builder builder = pelleNorSharedPreferenceInfrastructureImpl.getMoshiBuilder();
            // The label field and both subtype names must match the ones used when saving, or
            // stored AssetManagementCompanyName values cannot be decoded.
            builder.add(com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory.of(AssetManagementCompanyName.class, "AssetManagementCompanyName")
                    .withSubtype(AssetManagementCompanyName.Unspecified.class, "AssetManagementCompanyName.Unspecified")
                    .withSubtype(AssetManagementCompanyName.Selected.class, "AssetManagementCompanyName.Selected"));
            screeningSetting = (ScreeningSetting) builder.build().adapter(ScreeningSetting.class).fromJson(string2);
            // fromJson gives null for a stored JSON null. Malformed text throws from fromJson
            // itself instead.
            if (screeningSetting == null) {
                throw new Exception("can't parse string");
            }
        }
        k.b.a.e.e.c.b.a screenHooksEmitterImpl = (k.b.a.e.e.c.b.a) sv;
        screenHooksEmitterImpl.e(screeningSetting);
        screenHooksEmitterImpl.c();
    }
}
