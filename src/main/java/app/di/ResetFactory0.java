/*
 * Provider whose get() creates a new ResetSubcomponentBuilder0 on the held AppComponent for every
 * call.
 */
package app.di;

public class ResetFactory0 implements javax.inject.Provider {
    public final AppComponent factory;

    public ResetFactory0(AppComponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return this.factory.new ResetSubcomponentBuilder0(null);
    }
}
