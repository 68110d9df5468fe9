/*
 * Turns a color setting state into a settings repository response, used as a raw RxJava map
 * function through the INSTANCE singleton.
 */
package app.rx.setting;

import jp.co.weltalin.android.finance.domain.entity.price.PriceColor;
import jp.co.weltalin.android.finance.domain.entity.price.SettingColorState;
import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository;

import io.reactivex.rxjava3.functions.Function;

/**
 * 色の設定mapperクラス.
 */
public final class SettingColorMapper implements Function {

    /** インスタンス. */
    public static final SettingColorMapper INSTANCE = new SettingColorMapper();

    @Override
    public final Object apply(Object o) {
        // The input must be a SettingColorState, or the cast throws ClassCastException. It is
        // wrapped first in PriceColor and then in the Response.
        final SettingColorState colorState = (SettingColorState) o;
        return new SettingColorRepository.Response(
                new PriceColor(colorState)
        );
    }
}
