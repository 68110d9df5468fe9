package app.rx.search;

import jp.co.weltalin.android.finance.data.datasource.search.SelvoZoDataStore;

import io.reactivex.rxjava3.functions.Function;

/**
 * 関連銘柄リクエストクラス.
 */
public final class SelvoZoRequest implements Function<Object, k.b.a.b.i_2> {

    /** リクエストコード. */
    public final String code;

    /** データストア. */
    public final SelvoZoDataStore dataStore;

    /**
     * コンストラクタ.
     *
     * @param dataStore データストア
     * @param code      リクエストコード
     */
    public SelvoZoRequest(SelvoZoDataStore dataStore, String code) {
        this.dataStore = dataStore;
        this.code = code;
    }

    /**
     * Ignores its argument. It calls getSelvoZo with the code fixed at construction, through
     * the data store's selvoZoInfrastructure.
     */
    @Override
    public final k.b.a.b.i_2 apply(Object o) {
        return dataStore.selvoZoInfrastructure.loadSelvoZo(code);
    }
}
