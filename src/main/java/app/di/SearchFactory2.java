/*
 * Provider that returns a new SearchSubcomponentBuilder2, created on the held AppComponent, each
 * time get() runs.
 */
package app.di;

public class SearchFactory2 implements javax.inject.Provider {
    public final AppComponent factory;

    public SearchFactory2(AppComponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return this.factory.new SearchSubcomponentBuilder2(null);
    }
}
