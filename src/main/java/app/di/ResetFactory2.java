/*
 * Provider whose get() creates a new ResetSubcomponentBuilder2 on the held AppComponent for every
 * call.
 */
package app.di;

public class ResetFactory2 implements javax.inject.Provider {
    public final AppComponent factory;

    public ResetFactory2(AppComponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return this.factory.new ResetSubcomponentBuilder2(null);
    }
}
