/*
 * Each get call creates a new t0 bound to the stored AppComponent, passing null.
 */
package app.di;

public class ProviderH3 implements javax.inject.Provider {

    public final AppComponent owner;

    public ProviderH3(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public Object get() {
        return this.owner.new t0(null);
    }
}
