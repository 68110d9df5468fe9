/*
 * Gson type token for YFinScreeningConditionData. The constructor keeps nothing from its argument.
 */
package app.bbs.post;

import jp.co.weltalin.android.finance.data.YFinScreeningConditionData;

public class ScreeningConditionTypeToken extends com.google.gson.reflect.TypeToken<YFinScreeningConditionData> {
    public ScreeningConditionTypeToken(Object screeningNameEditFragment) {
    }
}
