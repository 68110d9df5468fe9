/*
 * Each get call creates a new L5SubcomponentFactory bound to the held AppComponent, passing null
 * to its constructor.
 */
package app.di;

public class L5Provider implements javax.inject.Provider {
    public final AppComponent component;

    public L5Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.component;
        return appComponent.new L5SubcomponentFactory(null);
    }
}
