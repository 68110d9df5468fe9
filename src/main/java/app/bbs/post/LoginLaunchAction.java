/*
 * A no-argument Kotlin callback that starts the one-tap login from
 * SettingsStockPushDetailFragment, passing the fragment and 301, and then returns Unit.
 */
package app.bbs.post;

import java.util.Objects;

import jp.co.weltalin.android.finance.YFinTopActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginLaunchAction implements Function0<Unit> {
    public final SettingsStockPushDetailFragment fragment;

    public LoginLaunchAction(SettingsStockPushDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        SettingsStockPushDetailFragment fragment = this.fragment;
        // A null fragment throws NullPointerException here, before any login starts.
        Objects.requireNonNull(fragment);
        YFinTopActivity.Utils.startOneTapLoginFromFragment(fragment, 301);
        return Unit.INSTANCE;
    }
}
