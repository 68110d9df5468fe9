package app.screening.fund2;

import jp.co.weltalin.android.finance.domain.repository.screening.PelleNorRepository;
import jp.co.weltalin.android.finance.domain.usecase.screening.fund.GetScreeningTotalResults;

import k.b.a.d.g_2;

public final class ScreeningTotalResultsMapper implements g_2 {

    public static final ScreeningTotalResultsMapper INSTANCE = new ScreeningTotalResultsMapper();

    /**
     * Only the total count survives; the fund list and hasNext are dropped, and null
     * screeningResultFunds throws here.
     */
    @Override
    public final Object a(Object o) {
        PelleNorRepository.Response response = (PelleNorRepository.Response) o;
        return new GetScreeningTotalResults.Response(response.getScreeningResultFunds().getScreeningTotalResults());
    }
}
