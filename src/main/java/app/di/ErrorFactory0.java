/*
 * Provider whose get() creates a new ErrorSubcomponentBuilder0 on the held AppComponent for every
 * call.
 */
package app.di;

public class ErrorFactory0 implements javax.inject.Provider {
    public final AppComponent factory;

    public ErrorFactory0(AppComponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return this.factory.new ErrorSubcomponentBuilder0(null);
    }
}
