/*
 * A shared, stateless Function0 whose invoke returns Unit.INSTANCE; it is usable wherever a no-op
 * callback is required.
 */
package app.portfolio.detail.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * デフォルトの結果を返す、何もしない Action です.
 */
public final class DefaultUnitAction implements Function0 {
    public static final DefaultUnitAction INSTANCE = new DefaultUnitAction();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = PortfolioDetailListFragment.initialSortType;
        return Unit.INSTANCE;
    }
}
