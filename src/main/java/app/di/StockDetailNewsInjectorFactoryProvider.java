/*
 * Each get() call creates a new StockDetailNewsInjectorFactory inner instance of the held
 * AppComponent.StockDetailSubcomponent rather than AppComponent; nothing is kept between calls.
 */
package app.di;

import javax.inject.Provider;

public class StockDetailNewsInjectorFactoryProvider implements Provider
{
    public final AppComponent.StockDetailSubcomponent subcomponent;

    public StockDetailNewsInjectorFactoryProvider(AppComponent.StockDetailSubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        return subcomponent.new StockDetailNewsInjectorFactory();
    }
}
