/*
 * Dependency-free Dagger factory whose get() returns a new YFinTopUseCaseImpl each call; INSTANCE
 * is shared.
 */
package m.a.a.a.c.z5.a.stockdetail;

import jp.co.weltalin.android.finance.domain.usecase.impl.YFinTopUseCaseImpl;

public final class YFinTopUseCaseFactory implements dagger.internal.Factory {
    public static final YFinTopUseCaseFactory INSTANCE = new YFinTopUseCaseFactory();

    @Override
    public Object get() {
        return new YFinTopUseCaseImpl();
    }
}
