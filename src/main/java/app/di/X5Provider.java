/*
 * Each get call creates a new X5SubcomponentFactory bound to the held AppComponent, passing null
 * to its constructor.
 */
package app.di;

public class X5Provider implements javax.inject.Provider {
    public final AppComponent component;

    public X5Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.component;
        return appComponent.new X5SubcomponentFactory(null);
    }
}
