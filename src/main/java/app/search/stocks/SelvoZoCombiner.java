package app.search.stocks;

import io.reactivex.rxjava3.functions.BiFunction;
import jp.co.weltalin.android.finance.domain.entity.search.SelvoZo;
import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository;
import jp.co.weltalin.android.finance.domain.usecase.search.GetSelvoZo;

public final class SelvoZoCombiner implements BiFunction {

    public static final SelvoZoCombiner INSTANCE = new SelvoZoCombiner();

    /**
     * The first argument must be SelvoZo and the second a SettingColorRepository.Response;
     * only priceColor is taken from the settings.
     */
    @Override // BiFunction
    public final Object apply(Object o, Object o1) {
        SelvoZo selvoZo2 = (SelvoZo) o;
        SettingColorRepository.Response response2 = (SettingColorRepository.Response) o1;
        return new GetSelvoZo.Response(selvoZo2, response2.getPriceColor());
    }
}
