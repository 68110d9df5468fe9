/*
 * Provider that returns a new RankingSubcomponentBuilder1, created on the held AppComponent, each
 * time get() runs.
 */
package app.di;

public class RankingFactory1 implements javax.inject.Provider {
    public final AppComponent factory;

    public RankingFactory1(AppComponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return this.factory.new RankingSubcomponentBuilder1(null);
    }
}
