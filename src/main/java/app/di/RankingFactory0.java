/*
 * Provider that returns a new RankingSubcomponentBuilder0, created on the held AppComponent, each
 * time get() runs.
 */
package app.di;

public class RankingFactory0 implements javax.inject.Provider {
    public final AppComponent factory;

    public RankingFactory0(AppComponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return this.factory.new RankingSubcomponentBuilder0(null);
    }
}
