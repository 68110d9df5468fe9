/*
 * Provider whose get() creates a new ErrorSubcomponentBuilder3 on the held AppComponent for every
 * call.
 */
package app.di;

public class ErrorFactory3 implements javax.inject.Provider {
    public final AppComponent factory;

    public ErrorFactory3(AppComponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return this.factory.new ErrorSubcomponentBuilder3(null);
    }
}
