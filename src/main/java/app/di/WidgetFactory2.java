/*
 * Provider whose get() creates a new WidgetSubcomponentBuilder2 on the held AppComponent for every
 * call.
 */
package app.di;

public class WidgetFactory2 implements javax.inject.Provider {
    public final AppComponent factory;

    public WidgetFactory2(AppComponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return this.factory.new WidgetSubcomponentBuilder2(null);
    }
}
