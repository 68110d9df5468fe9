/*
 * Dagger factory that builds a new ScreeningResultViewModel on every get call. The single static
 * instance can be shared because the factory holds no state.
 */
package app.screening.observers;

import dagger.internal.Factory;
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultViewModel;

public final class ScreeningResultViewModelFactory implements Factory {
    public static final ScreeningResultViewModelFactory factory = new ScreeningResultViewModelFactory();

    @Override
    public Object get() {
        return new ScreeningResultViewModel();
    }
}
