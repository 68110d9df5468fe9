/*
 * Ignores its argument and requests WelnoVan limits for the captured codes. It turns each
 * RequestCode into its string value in list order, calls fetchWelnoVanLimits on the data store's
 * infrastructure with those strings, and returns the result passed through k.b.a.b.i_2.of.
 */
package app.stocks.price;

import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.presenter.CollectionUtils;
import jp.co.weltalin.android.finance.data.datasource.welnovan.WelnoVanDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.welnovan.WelnoVanInfrastructure;
import jp.co.weltalin.android.finance.domain.repository.welnovan.WelnoVanRepository;
import kotlin.jvm.internal.Intrinsics;

public final class WelnoVanListFetcher implements Function<Object, k.b.a.b.i_2<?>> {

    public final WelnoVanDataStore dataStore;

    public final List codes;

    @Override
    public final k.b.a.b.i_2<?> apply(Object o) {
        WelnoVanDataStore dataStore = this.dataStore;
        List codes = this.codes;
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        Intrinsics.checkNotNullParameter(codes, "$codes");
        WelnoVanInfrastructure welnoVanInfrastructure = dataStore.welnoVanInfrastructure;
        // The strings keep the order of codes, so codes holding the values "A" then "B" become
        // ["A", "B"]. An empty codes list sends an empty list.
        ArrayList<String> list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(codes, 10));
        for (Iterator<WelnoVanRepository.RequestCode> cursor = codes.iterator(); cursor.hasNext(); ) {
            // codes is a raw List; an element that is not a RequestCode throws ClassCastException
            // here.
            WelnoVanRepository.RequestCode requestCode = cursor.next();
            list.add(requestCode.getValue());
        }
        return k.b.a.b.i_2.of(welnoVanInfrastructure.fetchWelnoVanLimits(list));
    }

    public WelnoVanListFetcher(WelnoVanDataStore receiver, List welnoVanList) {
        this.dataStore = receiver;
        this.codes = welnoVanList;
    }
}
