/*
 * Each get call creates a new T4SubcomponentFactory bound to the held AppComponent, passing null
 * to its constructor.
 */
package app.di;

public class T4Provider implements javax.inject.Provider {
    public final AppComponent component;

    public T4Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.component;
        return appComponent.new T4SubcomponentFactory(null);
    }
}
