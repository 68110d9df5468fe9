/*
 * Provider that returns a new SearchSubcomponentBuilder4, created on the held
 * StockDetailSubcomponent rather than AppComponent, each time get() runs.
 */
package app.di;

public class SearchFactory4 implements javax.inject.Provider {
    public final AppComponent.StockDetailSubcomponent factory;

    public SearchFactory4(AppComponent.StockDetailSubcomponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return this.factory.new SearchSubcomponentBuilder4(null);
    }
}
