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
        // Runs only while getActivity() is non-null and isAdded() holds; otherwise the retry does nothing.
        if (owner.owner.getActivity() != null && owner.owner.isAdded()) {
            owner.owner.showPushWarning();
            owner.owner.clearBackStack();
        }

        return Unit.INSTANCE;
    }
}
