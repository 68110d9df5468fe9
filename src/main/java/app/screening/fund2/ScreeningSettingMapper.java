/*
 * Wraps a ScreeningSetting unchanged in a GetScreeningSetting.Response. An input of any other type
 * makes the cast throw ClassCastException, while null passes the cast.
 */
package app.screening.fund2;

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting;
import jp.co.weltalin.android.finance.domain.usecase.screening.fund.GetScreeningSetting;

import io.reactivex.rxjava3.functions.Function;

public final class ScreeningSettingMapper implements Function {

    public static final ScreeningSettingMapper INSTANCE = new ScreeningSettingMapper();

    @Override
    public final Object apply(Object o) {
        ScreeningSetting screeningSetting = (ScreeningSetting) o;
        return new GetScreeningSetting.Response(screeningSetting);
    }
}
