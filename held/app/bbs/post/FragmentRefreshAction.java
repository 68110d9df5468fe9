package app.bbs.post;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentRefreshAction implements Function0 {
    public final StockPushFragmentHolder fragment;

    public FragmentRefreshAction(StockPushFragmentHolder fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        StockPushFragmentHolder fragment = this.fragment;
        Unit result;
        // Acts only while q6() is non-null and S6() holds. Both branches return Unit.
        if (fragment.q6() != null && fragment.S6()) {
            fragment.showPushWarning();
            fragment.c8();
            result = Unit.INSTANCE;
        } else {
            result = Unit.INSTANCE;
        }

        return result;
    }
}
