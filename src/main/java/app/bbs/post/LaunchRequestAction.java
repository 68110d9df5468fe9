package app.bbs.post;

import jp.co.weltalin.android.finance.YFinTopActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Login button of the login alert: starts one-tap login from the post screen, whose
 * onActivityResult gets the outcome with request code 1001.
 */
public final class LaunchRequestAction implements Function0<Unit> {
    public final BbsPostFragment fragment;

    public LaunchRequestAction(BbsPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        YFinTopActivity.Utils.startOneTapLoginFromFragment(fragment, 1001);
        return Unit.INSTANCE;
    }
}
