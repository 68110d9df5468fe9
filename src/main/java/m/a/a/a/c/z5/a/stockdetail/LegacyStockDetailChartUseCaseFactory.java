/*
 * Dagger factory with no dependencies that returns a new LegacyYFinStockDetailChartUseCaseImpl on
 * each get(); the stateless factory itself is shared through INSTANCE.
 */
package m.a.a.a.c.z5.a.stockdetail;

import jp.co.weltalin.android.finance.domain.usecase.impl.LegacyYFinStockDetailChartUseCaseImpl;

public final class LegacyStockDetailChartUseCaseFactory implements dagger.internal.Factory {
    public static final LegacyStockDetailChartUseCaseFactory INSTANCE = new LegacyStockDetailChartUseCaseFactory();

    @Override
    public Object get() {
        return new LegacyYFinStockDetailChartUseCaseImpl();
    }
}
