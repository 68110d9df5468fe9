package app.screening.fund2;

import jp.co.weltalin.android.finance.domain.repository.screening.PelleNorRepository;
import jp.co.weltalin.android.finance.domain.usecase.screening.fund.GetScreeningFunds;

import k.b.a.d.g_2;

public final class ScreeningFundsMapper implements g_2 {

    public static final ScreeningFundsMapper INSTANCE = new ScreeningFundsMapper();

    /**
     * The input must be a PelleNorRepository.Response or the cast throws; the results and the
     * hasNext paging flag pass through.
     */
    @Override
    public final Object a(Object o) {
        PelleNorRepository.Response response = (PelleNorRepository.Response) o;
        return new GetScreeningFunds.Response(response.getScreeningResultFunds(), response.getHasNext());
    }
}
