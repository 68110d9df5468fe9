/*
 * Provider whose get() creates a new WidgetSubcomponentBuilder3 on the held AppComponent for every
 * call.
 */
package app.di;

public class WidgetFactory3 implements javax.inject.Provider {
    public final AppComponent factory;

    public WidgetFactory3(AppComponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return this.factory.new WidgetSubcomponentBuilder3(null);
    }
}
