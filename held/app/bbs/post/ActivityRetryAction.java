package app.bbs.post;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityRetryAction implements Function0 {
    public final LoginRetryCallback owner;

    public ActivityRetryAction(LoginRetryCallback owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        LoginRetryCallback owner = this.owner;
        // Runs only while q6() is non-null and S6() holds; otherwise the retry does nothing.
        if (owner.owner.q6() != null && owner.owner.S6()) {
            owner.owner.showPushWarning();
            owner.owner.c8();
        }

        return Unit.INSTANCE;
    }
}
