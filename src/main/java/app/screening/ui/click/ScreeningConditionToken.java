/*
 * Captures the generic type YFinScreeningConditionData as a Gson TypeToken subclass, so the full
 * type can be handed to Gson; the constructor keeps nothing from its fragment argument.
 */
package app.screening.ui.click;

import app.finance.client.core.ui.fragment.screening.condition.setting.ScreeningFragment;

import com.google.gson.reflect.TypeToken;

import jp.co.weltalin.android.finance.data.YFinScreeningConditionData;

/**
 * スクリーニング条件データ用のGSONの型トークンクラス。
 */
public class ScreeningConditionToken extends TypeToken<YFinScreeningConditionData> {
    public ScreeningConditionToken(final ScreeningFragment fragment) {
    }
}
