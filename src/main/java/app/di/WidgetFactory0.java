/*
 * Provider whose get() creates a new WidgetSubcomponentBuilder0 on the held AppComponent for every
 * call.
 */
package app.di;

public class WidgetFactory0 implements javax.inject.Provider {
    public final AppComponent factory;

    public WidgetFactory0(AppComponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return this.factory.new WidgetSubcomponentBuilder0(null);
    }
}
