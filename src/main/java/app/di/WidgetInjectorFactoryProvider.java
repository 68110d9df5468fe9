/*
 * Each get() call returns a new WidgetInjectorFactory inner instance bound to the held
 * AppComponent; nothing is cached.
 */
package app.di;

import javax.inject.Provider;

public class WidgetInjectorFactoryProvider implements Provider
{
    public final AppComponent component;

    public WidgetInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new WidgetInjectorFactory();
    }
}
