/*
 * Dagger factory that supplies the US performance fragment itself as the screen's view, taking it
 * from fragmentProvider and checking it before returning it.
 */
package app.stock.detail.performance;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailUsPerformanceFragment;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailUsPerformanceModule;

import dagger.internal.Factory;
import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class UsStockDetailPerformanceFragmentFactory implements Factory {
    public final YFinStockDetailUsPerformanceModule module;
    public final Provider<YFinStockDetailUsPerformanceFragment> fragmentProvider;

    public UsStockDetailPerformanceFragmentFactory(YFinStockDetailUsPerformanceModule yFinStockDetailUsPerformanceModule, Provider<YFinStockDetailUsPerformanceFragment> provider) {
        this.module = yFinStockDetailUsPerformanceModule;
        this.fragmentProvider = provider;
    }

    /**
     * The module is only checked for null and plays no other part. The fragment is checked under
     * the label "view" and returned unchanged, so callers get whatever fragmentProvider gives
     * rather than a newly built object.
     */
    @Override
    public Object get() {
        YFinStockDetailUsPerformanceFragment fragment = this.fragmentProvider.get();
        Objects.requireNonNull(this.module);
        Intrinsics.checkNotNullParameter(fragment, "view");
        return fragment;
    }
}
