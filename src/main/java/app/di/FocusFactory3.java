/*
 * Provider whose get() creates a new FocusSubcomponentBuilder3 on the held AppComponent for every
 * call.
 */
package app.di;

public class FocusFactory3 implements javax.inject.Provider {
    public final AppComponent factory;

    public FocusFactory3(AppComponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return this.factory.new FocusSubcomponentBuilder3(null);
    }
}
