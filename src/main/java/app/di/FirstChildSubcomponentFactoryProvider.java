/*
 * Provider whose get builds a new FirstChildSubcomponentFactory as an inner instance of the held
 * StockDetailSubcomponent, passing null, so every call yields a fresh factory.
 */
package app.di;

public class FirstChildSubcomponentFactoryProvider implements javax.inject.Provider {
    public final AppComponent.StockDetailSubcomponent component;

    public FirstChildSubcomponentFactoryProvider(AppComponent.StockDetailSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new FirstChildSubcomponentFactory(null);
    }
}
