/*
 * Each get call creates a new e0 bound to the stored StockDetailSubcomponent rather than to
 * AppComponent, passing null.
 */
package app.di;

public class ProviderI4 implements javax.inject.Provider {

    public final AppComponent.StockDetailSubcomponent owner;

    public ProviderI4(AppComponent.StockDetailSubcomponent stockDetailSubcomponent) {
        this.owner = stockDetailSubcomponent;
    }

    @Override
    public Object get() {
        return this.owner.new e0(null);
    }
}
