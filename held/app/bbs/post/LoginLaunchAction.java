package app.bbs.post;

import java.util.Objects;

import jp.co.weltalin.android.finance.YFinTopActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginLaunchAction implements Function0 {
    public final StockPushFragmentHolder fragment;

    public LoginLaunchAction(StockPushFragmentHolder fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        StockPushFragmentHolder fragment = this.fragment;
        // A null fragment fails here rather than inside the login call.
        Objects.requireNonNull(fragment);
        YFinTopActivity.Utils.startOneTapLoginFromFragment(fragment, 301);
        return Unit.INSTANCE;
    }
}
