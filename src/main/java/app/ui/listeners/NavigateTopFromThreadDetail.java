/*
 * Same as NavigateTopFromBbsTop, but for a CommentAdapter host. It starts one-tap login with
 * request code 301 and returns Unit. LoginErrorConsumer2 hands it to the login dialog.
 */
package app.ui.listeners;

import java.util.Objects;

import jp.co.weltalin.android.finance.YFinTopActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateTopFromThreadDetail implements Function0 {
    public NavigateTopFromThreadDetail(CommentAdapter host) {
        this.host = host;
    }

    @Override
    public final Object invoke() {
        CommentAdapter host = this.host;
        Objects.requireNonNull(host);
        YFinTopActivity.Utils.startOneTapLoginFromFragment(host, 301);
        return Unit.INSTANCE;
    }

    private final CommentAdapter host;
}
