/*
 * Subclassing TypeToken with a concrete type argument lets Gson read YFinScreeningConditionData as
 * the generic type at runtime.
 */
package app.screening.conditions.listeners;

import com.google.gson.reflect.TypeToken;

import jp.co.weltalin.android.finance.data.YFinScreeningConditionData;

public class ScreeningConditionTypeToken extends TypeToken<YFinScreeningConditionData> {
    public ScreeningConditionTypeToken(ScreeningFragment fragment) {
    }
}
