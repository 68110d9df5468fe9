/*
 * Each get call creates a new V5SubcomponentFactory bound to the held AppComponent, passing null
 * to its constructor.
 */
package app.di;

public class V5Provider implements javax.inject.Provider {
    public final AppComponent component;

    public V5Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.component;
        return appComponent.new V5SubcomponentFactory(null);
    }
}
