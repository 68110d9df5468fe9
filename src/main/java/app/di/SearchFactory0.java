/*
 * Provider that returns a new SearchSubcomponentBuilder0, created on the held AppComponent, each
 * time get() runs.
 */
package app.di;

public class SearchFactory0 implements javax.inject.Provider {
    public final AppComponent factory;

    public SearchFactory0(AppComponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return this.factory.new SearchSubcomponentBuilder0(null);
    }
}
