/*
 * Provider whose get builds a new SecondSubcomponentFactory, an inner class of the held
 * AppComponent, passing null, each call.
 */
package app.di;

public class SecondSubcomponentFactoryProvider implements javax.inject.Provider {
    public final AppComponent component;

    public SecondSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SecondSubcomponentFactory(null);
    }
}
