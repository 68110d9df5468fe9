/*
 * Provider whose get builds a new NineteenthSubcomponentFactory, an inner class of the held
 * AppComponent, passing null, on every call.
 */
package app.di;

public class NineteenthSubcomponentFactoryProvider implements javax.inject.Provider {
    public final AppComponent component;

    public NineteenthSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new NineteenthSubcomponentFactory(null);
    }
}
