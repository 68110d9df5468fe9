/*
 * Dagger factory without providers: every get() constructs a new
 * LegacyStockDetailOverviewUseCaseImpl, while the stateless factory is shared as INSTANCE.
 */
package m.a.a.a.c.z5.a.stockdetail;

import jp.co.weltalin.android.finance.domain.usecase.impl.LegacyStockDetailOverviewUseCaseImpl;

public final class LegacyStockDetailOverviewUseCaseFactory implements dagger.internal.Factory {
    public static final LegacyStockDetailOverviewUseCaseFactory INSTANCE = new LegacyStockDetailOverviewUseCaseFactory();

    @Override
    public Object get() {
        return new LegacyStockDetailOverviewUseCaseImpl();
    }
}
