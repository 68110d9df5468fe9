/*
 * Provider that returns a new SearchSubcomponentBuilder3, created on the held AppComponent, each
 * time get() runs.
 */
package app.di;

public class SearchFactory3 implements javax.inject.Provider {
    public final AppComponent factory;

    public SearchFactory3(AppComponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return this.factory.new SearchSubcomponentBuilder3(null);
    }
}
