/*
 * Provider whose get builds a new TenthSubcomponentFactory, an inner class of the held
 * AppComponent, passing null, each call.
 */
package app.di;

public class TenthSubcomponentFactoryProvider implements javax.inject.Provider {
    public final AppComponent component;

    public TenthSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new TenthSubcomponentFactory(null);
    }
}
