/*
 * Wraps the stock profile from a StockProfileRepository.Response in GetStockProfile.Response. The
 * one stateless INSTANCE serves all calls, and a wrong input type fails the cast.
 */
package app.stock.usecase;

import jp.co.weltalin.android.finance.domain.repository.stock.StockProfileRepository;
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockProfile;

import io.reactivex.rxjava3.functions.Function;

public final class StockProfileMapper implements Function {

    public static final StockProfileMapper INSTANCE = new StockProfileMapper();

    @Override
    public final Object apply(Object o) {
        StockProfileRepository.Response response = (StockProfileRepository.Response) o;
        return new GetStockProfile.Response(response.getStockProfile());
    }
}
