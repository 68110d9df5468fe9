/*
 * Dagger factory that returns a new RequestComponentBuilderImpl on every get(), through one shared
 * stateless instance.
 */
package app.ranking.mapper;

import dagger.internal.Factory;
import jp.co.weltalin.android.finance.data.datasource.ranking.RequestComponentBuilderImpl;

public final class RequestComponentBuilderFactory implements Factory<RequestComponentBuilderImpl> {

    public static final RequestComponentBuilderFactory INSTANCE = new RequestComponentBuilderFactory();

    @Override
    public RequestComponentBuilderImpl get() {
        return new RequestComponentBuilderImpl();
    }
}
