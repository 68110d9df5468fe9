package assets.whitelist;

import jp.co.weltalin.android.finance.domain.entity.assets.environment.WhiteList;

import k.b.a.d.g_2;

/**
 * Ignores its argument and always returns the whitelist given at construction.
 */
public final class ConstantWhiteListFunction implements g_2 {
    public final WhiteList whiteList;

    public ConstantWhiteListFunction(WhiteList whiteList) {
        this.whiteList = whiteList;
    }

    @Override
    public final Object a(Object obj) {
        return this.whiteList;
    }
}
