/*
 * Provider that returns a new RankingSubcomponentBuilder2, created on the held AppComponent, each
 * time get() runs.
 */
package app.di;

public class RankingFactory2 implements javax.inject.Provider {
    public final AppComponent factory;

    public RankingFactory2(AppComponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return this.factory.new RankingSubcomponentBuilder2(null);
    }
}
