/*
 * When invoked, removes the loading view from RecentBbsFragment's root view and returns Unit, so
 * Kotlin code can call it as a no-argument function.
 */
package app.ui.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryLoadAction implements Function0 {
    public final RecentBbsFragment owner;

    public RetryLoadAction(RecentBbsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        RecentBbsFragment owner = this.owner;
        owner.removeLoadingView(owner.rootView);
        return Unit.INSTANCE;
    }
}
