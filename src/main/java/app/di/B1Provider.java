/*
 * Each get call creates a new B1SubcomponentFactory bound to the held AppComponent, passing null
 * to its constructor.
 */
package app.di;

public class B1Provider implements javax.inject.Provider {
    public final AppComponent component;

    public B1Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.component;
        return appComponent.new B1SubcomponentFactory(null);
    }
}
