/*
 * Takes getScreeningTotalResults from the screening result funds of a PelleNorRepository.Response
 * and wraps it in GetScreeningTotalResults.Response. The rest of the funds and the hasNext flag
 * are dropped.
 */
package app.screening.fund2;

import jp.co.weltalin.android.finance.domain.repository.screening.PelleNorRepository;
import jp.co.weltalin.android.finance.domain.usecase.screening.fund.GetScreeningTotalResults;

import io.reactivex.rxjava3.functions.Function;

public final class ScreeningTotalResultsMapper implements Function {

    public static final ScreeningTotalResultsMapper INSTANCE = new ScreeningTotalResultsMapper();

    @Override
    public final Object apply(Object o) {
        PelleNorRepository.Response response = (PelleNorRepository.Response) o;
        return new GetScreeningTotalResults.Response(response.getScreeningResultFunds().getScreeningTotalResults());
    }
}
