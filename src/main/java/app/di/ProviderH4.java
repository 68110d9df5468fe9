/*
 * Each get call creates a new k_2 bound to the stored StockDetailSubcomponent rather than to
 * AppComponent, passing null.
 */
package app.di;

public class ProviderH4 implements javax.inject.Provider {

    public final AppComponent.StockDetailSubcomponent owner;

    public ProviderH4(AppComponent.StockDetailSubcomponent stockDetailSubcomponent) {
        this.owner = stockDetailSubcomponent;
    }

    @Override
    public Object get() {
        return this.owner.new k_2(null);
    }
}
