/*
 * Dagger factory with no inputs that builds a new page-view resource object on every get().
 * Because the factory holds no state, the single shared INSTANCE can serve every caller.
 */
package app.di.stock.performance.detail;

import jp.co.weltalin.android.finance.presentation.stock.detail.performance.detail.StockDetailPerformanceDetailPageViewResourceInterfaceImpl;

public final class PageViewResourceFactory implements dagger.internal.Factory {
    public static final PageViewResourceFactory INSTANCE = new PageViewResourceFactory();

    @Override
    public Object get() {
        return new StockDetailPerformanceDetailPageViewResourceInterfaceImpl();
    }
}
