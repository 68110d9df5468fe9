/*
 * Saves a WhiteList through the data store and passes the save result to a
 * ConstantWhiteListFunction holding that same list. The value produced downstream is therefore the
 * saved WhiteList, not the save's own output. The input must be a WhiteList, or the cast fails.
 */
package assets.whitelist;

import jp.co.weltalin.android.finance.data.datasource.assets.whitelist.WhiteListDataStore;
import jp.co.weltalin.android.finance.domain.entity.assets.environment.WhiteList;

import io.reactivex.rxjava3.functions.Function;

public final class SaveWhiteListFunction implements Function {
    public final WhiteListDataStore whiteListDataStore;

    public SaveWhiteListFunction(WhiteListDataStore whiteListDataStore) {
        this.whiteListDataStore = whiteListDataStore;
    }

    @Override
    public final Object apply(Object obj) {
        WhiteListDataStore whiteListDataStore = this.whiteListDataStore;
        WhiteList whiteList = (WhiteList) obj;
        return whiteListDataStore.saveWhiteList(whiteList).k(new ConstantWhiteListFunction(whiteList));
    }
}
