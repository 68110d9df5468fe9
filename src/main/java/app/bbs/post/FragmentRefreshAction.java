/*
 * A no-argument Kotlin callback for SettingsStockPushDetailFragment. While the fragment is still
 * attached, it calls showPushWarning() and then clearBackStack(). It always returns Unit, as
 * Function0 needs.
 */
package app.bbs.post;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentRefreshAction implements Function0 {
    public final SettingsStockPushDetailFragment fragment;

    public FragmentRefreshAction(SettingsStockPushDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        SettingsStockPushDetailFragment fragment = this.fragment;
        Unit result;
        // Acts only while getActivity() is non-null and isAdded() holds. Both branches return Unit.
        if (fragment.getActivity() != null && fragment.isAdded()) {
            fragment.showPushWarning();
            fragment.clearBackStack();
            result = Unit.INSTANCE;
        } else {
            result = Unit.INSTANCE;
        }

        return result;
    }
}
