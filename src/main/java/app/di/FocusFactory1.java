/*
 * Provider whose get() creates a new FocusSubcomponentBuilder1 on the held AppComponent for every
 * call.
 */
package app.di;

public class FocusFactory1 implements javax.inject.Provider {
    public final AppComponent factory;

    public FocusFactory1(AppComponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return this.factory.new FocusSubcomponentBuilder1(null);
    }
}
