/*
 * Provider whose get() creates a new ErrorSubcomponentBuilder4 on the held
 * StockDetailSubcomponent, not on AppComponent, for every call.
 */
package app.di;

public class ErrorFactory4 implements javax.inject.Provider {
    public final AppComponent.StockDetailSubcomponent factory;

    public ErrorFactory4(AppComponent.StockDetailSubcomponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return this.factory.new ErrorSubcomponentBuilder4(null);
    }
}
