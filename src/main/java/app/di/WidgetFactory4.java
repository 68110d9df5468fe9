/*
 * Provider whose get() creates a new WidgetSubcomponentBuilder4 on the held
 * StockDetailSubcomponent, not on AppComponent, for every call.
 */
package app.di;

public class WidgetFactory4 implements javax.inject.Provider {
    public final AppComponent.StockDetailSubcomponent factory;

    public WidgetFactory4(AppComponent.StockDetailSubcomponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return this.factory.new WidgetSubcomponentBuilder4(null);
    }
}
