package app.bbs.post;

import jp.co.weltalin.android.finance.data.YFinScreeningConditionData;

/**
 * The fragment argument is neither stored nor used.
 */
public class ScreeningConditionTypeToken extends h.d.d.v.a<YFinScreeningConditionData> {
    public ScreeningConditionTypeToken(Object screeningNameEditFragment) {
    }
}
