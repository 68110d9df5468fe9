/*
 * Provider that returns a new RankingSubcomponentBuilder3, created on the held AppComponent, each
 * time get() runs.
 */
package app.di;

public class RankingFactory3 implements javax.inject.Provider {
    public final AppComponent factory;

    public RankingFactory3(AppComponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return this.factory.new RankingSubcomponentBuilder3(null);
    }
}
