/*
 * Provider whose get() creates a new WidgetSubcomponentBuilder1 on the held AppComponent for every
 * call.
 */
package app.di;

public class WidgetFactory1 implements javax.inject.Provider {
    public final AppComponent factory;

    public WidgetFactory1(AppComponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return this.factory.new WidgetSubcomponentBuilder1(null);
    }
}
