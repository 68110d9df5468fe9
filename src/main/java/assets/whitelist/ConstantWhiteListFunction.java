/*
 * Ignores its input and returns the WhiteList fixed at construction, so a save result can be
 * replaced by the list that was saved.
 */
package assets.whitelist;

import jp.co.weltalin.android.finance.domain.entity.assets.environment.WhiteList;

import io.reactivex.rxjava3.functions.Function;

public final class ConstantWhiteListFunction implements Function {
    public final WhiteList whiteList;

    public ConstantWhiteListFunction(WhiteList whiteList) {
        this.whiteList = whiteList;
    }

    @Override
    public final Object apply(Object obj) {
        return this.whiteList;
    }
}
