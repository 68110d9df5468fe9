/*
 * Gives Gson the condition data type through getType() when the pager parses its
 * "screening_condition" argument.
 */
package screening.condition.pager;

import jp.co.weltalin.android.finance.data.YFinScreeningConditionData;

// 保存済み条件のJSONを読み込むための型情報
public class ScreeningConditionTypeToken extends com.google.gson.reflect.TypeToken<YFinScreeningConditionData> {
    public ScreeningConditionTypeToken(ScreeningConditionPagerFragment screeningConditionFragment) {}
}
