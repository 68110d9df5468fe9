package app.screening.ui.click;

import com.google.gson.reflect.TypeToken;

import jp.co.weltalin.android.finance.data.YFinScreeningConditionData;

/**
 * スクリーニング条件データ用のGSONの型トークンクラス。
 */
public class ScreeningConditionToken extends TypeToken<YFinScreeningConditionData> {
    /**
     * The fragment argument is ignored; Gson takes the type from the generic parameter.
     */
    public ScreeningConditionToken(final ScreeningConditionSettingFragment fragment) {
    }
}
