/*
 * Provider whose get() creates a new FocusSubcomponentBuilder2 on the held AppComponent for every
 * call.
 */
package app.di;

public class FocusFactory2 implements javax.inject.Provider {
    public final AppComponent factory;

    public FocusFactory2(AppComponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return this.factory.new FocusSubcomponentBuilder2(null);
    }
}
