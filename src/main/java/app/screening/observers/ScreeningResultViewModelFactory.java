package app.screening.observers;

import i.b.b;
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultViewModel;

public final class ScreeningResultViewModelFactory implements b {
    /**
     * Shared stateless instance. Each get call still returns a new ScreeningResultViewModel.
     */
    public static final ScreeningResultViewModelFactory factory = new ScreeningResultViewModelFactory();

    @Override
    public Object get() {
        return new ScreeningResultViewModel();
    }
}
