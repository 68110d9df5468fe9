/*
 * Provider whose get builds a new EighthSubcomponentFactory, an inner class of the held
 * AppComponent, passing null, each call.
 */
package app.di;

public class EighthSubcomponentFactoryProvider implements javax.inject.Provider {
    public final AppComponent component;

    public EighthSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new EighthSubcomponentFactory(null);
    }
}
