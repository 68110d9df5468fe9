/*
 * Provider whose get builds a new FifthSubcomponentFactory, an inner class of the held
 * AppComponent, passing null, each call.
 */
package app.di;

public class FifthSubcomponentFactoryProvider implements javax.inject.Provider {
    public final AppComponent component;

    public FifthSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new FifthSubcomponentFactory(null);
    }
}
