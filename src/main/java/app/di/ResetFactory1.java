/*
 * Provider whose get() creates a new ResetSubcomponentBuilder1 on the held AppComponent for every
 * call.
 */
package app.di;

public class ResetFactory1 implements javax.inject.Provider {
    public final AppComponent factory;

    public ResetFactory1(AppComponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return this.factory.new ResetSubcomponentBuilder1(null);
    }
}
