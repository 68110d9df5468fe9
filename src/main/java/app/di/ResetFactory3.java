/*
 * Provider whose get() creates a new ResetSubcomponentBuilder3 on the held AppComponent for every
 * call.
 */
package app.di;

public class ResetFactory3 implements javax.inject.Provider {
    public final AppComponent factory;

    public ResetFactory3(AppComponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return this.factory.new ResetSubcomponentBuilder3(null);
    }
}
