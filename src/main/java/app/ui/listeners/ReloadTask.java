/*
 * Resets the owner's preferences using the application context, then removes its loading view,
 * returning Unit as a Kotlin no-argument function.
 */
package app.ui.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadTask implements Function0 {

    public final BbsTopFragment owner;

    /**
     * インスタンスをセットします。
     * */
    public ReloadTask(final BbsTopFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        final BbsTopFragment owner = this.owner;
        // Without an activity there is no application context, so nothing is reset or removed.
        if (owner.getActivity() == null) {
            return (Unit.INSTANCE);
        }
        owner.resetPreferences(owner.getActivity().getApplicationContext());
        owner.removeLoadingView(owner.rootView);
        return Unit.INSTANCE;
    }

}
