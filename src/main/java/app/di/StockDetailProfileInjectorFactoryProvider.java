/*
 * Each get() call builds a new StockDetailProfileInjectorFactory on the held
 * AppComponent.StockDetailSubcomponent instead of AppComponent; a fresh instance is returned every
 * time.
 */
package app.di;

import javax.inject.Provider;

public class StockDetailProfileInjectorFactoryProvider implements Provider
{
    public final AppComponent.StockDetailSubcomponent subcomponent;

    public StockDetailProfileInjectorFactoryProvider(AppComponent.StockDetailSubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        return subcomponent.new StockDetailProfileInjectorFactory();
    }
}
