/*
 * Each get() call builds a new PortfolioInjectorFactory inner instance on the held AppComponent;
 * no instance is cached.
 */
package app.di;

import javax.inject.Provider;

public class PortfolioInjectorFactoryProvider implements Provider
{
    public final AppComponent component;

    public PortfolioInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new PortfolioInjectorFactory();
    }
}
