package app.screening.fund2;

import jp.co.weltalin.android.finance.domain.repository.screening.PelleNorRepository;
import jp.co.weltalin.android.finance.domain.usecase.screening.fund.GetScreeningFunds;

import io.reactivex.rxjava3.functions.Function;

public final class ScreeningFundsMapper implements Function {

    public static final ScreeningFundsMapper INSTANCE = new ScreeningFundsMapper();

    /**
     * The input must be a PelleNorRepository.Response or the cast throws; the results and the
     * hasNext paging flag pass through.
     */
    @Override
    public final Object apply(Object o) {
        PelleNorRepository.Response response = (PelleNorRepository.Response) o;
        return new GetScreeningFunds.Response(response.getScreeningResultFunds(), response.getHasNext());
    }
}
