/*
 * Each get call creates a new H6SubcomponentFactory bound to the held AppComponent, passing null
 * to its constructor.
 */
package app.di;

public class H6Provider implements javax.inject.Provider {
    public final AppComponent component;

    public H6Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.component;
        return appComponent.new H6SubcomponentFactory(null);
    }
}
