/*
 * Provider whose get() creates a new ErrorSubcomponentBuilder2 on the held AppComponent for every
 * call.
 */
package app.di;

public class ErrorFactory2 implements javax.inject.Provider {
    public final AppComponent factory;

    public ErrorFactory2(AppComponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return this.factory.new ErrorSubcomponentBuilder2(null);
    }
}
