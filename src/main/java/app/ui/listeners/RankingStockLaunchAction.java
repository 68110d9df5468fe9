/*
 * Starts the top activity for a result from the ranking fragment with request code 301. It returns
 * Unit to satisfy the Kotlin no-argument function interface.
 */
package app.ui.listeners;

import jp.co.weltalin.android.finance.YFinTopActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RankingStockLaunchAction implements Function0 {
    public final RankingFragment fragment;

    public RankingStockLaunchAction(RankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        YFinTopActivity.Utils.startForResult(this.fragment, 301);
        return Unit.INSTANCE;
    }
}
