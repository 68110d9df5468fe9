/*
 * Each get call creates a new E2SubcomponentFactory bound to the held AppComponent, passing null
 * to its constructor.
 */
package app.di;

public class E2Provider implements javax.inject.Provider {
    public final AppComponent component;

    public E2Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.component;
        return appComponent.new E2SubcomponentFactory(null);
    }
}
