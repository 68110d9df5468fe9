/*
 * Provider that returns a new SearchSubcomponentBuilder1, created on the held AppComponent, each
 * time get() runs.
 */
package app.di;

public class SearchFactory1 implements javax.inject.Provider {
    public final AppComponent factory;

    public SearchFactory1(AppComponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return this.factory.new SearchSubcomponentBuilder1(null);
    }
}
