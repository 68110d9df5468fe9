/*
 * Maps an economic-indicator repository response to the use case's response, copying the indicator
 * and the has-next flag across unchanged.
 */
package economic.mapping;

import jp.co.weltalin.android.finance.domain.repository.economic.EconomicIndicatorRepository;
import jp.co.weltalin.android.finance.domain.usecase.economic.GetEconomicIndicator;

import io.reactivex.rxjava3.functions.Function;

public final class EconomicIndicatorMapper implements Function<Object, GetEconomicIndicator.Response> {
  public static final EconomicIndicatorMapper INSTANCE = new EconomicIndicatorMapper();

  @Override
  public final GetEconomicIndicator.Response apply(Object obj) {
    // Any other input type fails here with ClassCastException.
    EconomicIndicatorRepository.Response response = (EconomicIndicatorRepository.Response) obj;
    return new GetEconomicIndicator.Response(response.getEconomicIndicator(), response.getHasNext());
  }
}
