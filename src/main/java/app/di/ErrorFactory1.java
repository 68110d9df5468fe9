/*
 * Provider whose get() creates a new ErrorSubcomponentBuilder1 on the held AppComponent for every
 * call.
 */
package app.di;

public class ErrorFactory1 implements javax.inject.Provider {
    public final AppComponent factory;

    public ErrorFactory1(AppComponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return this.factory.new ErrorSubcomponentBuilder1(null);
    }
}
