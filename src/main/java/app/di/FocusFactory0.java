/*
 * Provider whose get() creates a new FocusSubcomponentBuilder0 on the held AppComponent for every
 * call.
 */
package app.di;

public class FocusFactory0 implements javax.inject.Provider {
    public final AppComponent factory;

    public FocusFactory0(AppComponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return this.factory.new FocusSubcomponentBuilder0(null);
    }
}
