/*
 * Kotlin no-argument callback that starts one-tap login from the screening fragment with request
 * code 301. It returns Unit, as Function0 requires.
 */
package app.screening.conditions.listeners;

import jp.co.weltalin.android.finance.YFinTopActivity.Utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreeningLoginCallback implements Function0<Unit> {
    public final ScreeningFragment fragment;

    public  ScreeningLoginCallback(ScreeningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        Utils.startOneTapLoginFromFragment(fragment, 301);
        return Unit.INSTANCE;
    }
}
