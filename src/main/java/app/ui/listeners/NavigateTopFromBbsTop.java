/*
 * Callback that starts one-tap login from BbsTopFragment with request code 301 and returns Unit.
 */
package app.ui.listeners;

import java.util.Objects;

import jp.co.weltalin.android.finance.YFinTopActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateTopFromBbsTop implements Function0<Unit> {
    public NavigateTopFromBbsTop(BbsTopFragment host) {
        this.host = host;
    }

    @Override
    public final Unit invoke() {
        BbsTopFragment host = this.host;
        // requireNonNull fails at once on a null host, before the login call is reached.
        Objects.requireNonNull(host);
        YFinTopActivity.Utils.startOneTapLoginFromFragment(host, 301);
        return Unit.INSTANCE;
    }

    private final BbsTopFragment host;
}
