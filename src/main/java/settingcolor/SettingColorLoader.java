/*
 * Maps the display color setting stored in SharedPreferences to a SettingColorState and passes it
 * to the argument of a. The stored int is compared with each candidate's getKey(). The first match
 * is handed over through e and then c, and no match ends in NoSuchElementException.
 */
package settingcolor;

import java.util.NoSuchElementException;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.data.infrastructure.setting.SettingColorPreferenceInfrastructureImpl;
import jp.co.weltalin.android.finance.domain.entity.price.SettingColorState;

import k.b.a.b.j_2;
import k.b.a.b.k_2;

public final class SettingColorLoader implements k_2 {
    public final SettingColorPreferenceInfrastructureImpl infrastructure;

    public SettingColorLoader(SettingColorPreferenceInfrastructureImpl settingColorPreferenceInfrastructureImpl) {
        this.infrastructure = settingColorPreferenceInfrastructureImpl;
    }

    @Override
    public final void a(j_2 sv) {
        SettingColorPreferenceInfrastructureImpl settingColorPreferenceInfrastructureImpl = this.infrastructure;
        String string = settingColorPreferenceInfrastructureImpl.getContext().getString(R.string.config_display_color_key);
        SettingColorState defaultState = SettingColorState.DEFAULT;
        // A missing entry reads as 0, so the lookup then needs a state whose key is 0.
        int i = settingColorPreferenceInfrastructureImpl.getSharedPreferences().getInt(string, 0);
        SettingColorState settingColorState = null;
        int i2 = 0;
        // Find the state whose key matches the stored value
        while (true) {
            // Only indices 0 and 1 of values() are tried, so a stored key held by neither of those
            // two constants falls through to the exception.
            if (!(i2 < 2)) {
                break;
            }
            SettingColorState settingColorState2 = SettingColorState.values()[i2];
            if (settingColorState2.getKey() == i) {
                settingColorState = settingColorState2;
                break;
            }
            i2++;
        }
        if (settingColorState != null) {
            k.b.a.e.e.c.b.a screenHooksEmitterImpl = (k.b.a.e.e.c.b.a) sv;
            screenHooksEmitterImpl.e(settingColorState);
            screenHooksEmitterImpl.c();
            return;
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
}
