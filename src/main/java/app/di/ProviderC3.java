/*
 * Each get call creates a new h5 bound to the stored AppComponent, passing null.
 */
package app.di;

public class ProviderC3 implements javax.inject.Provider {

    public final AppComponent owner;

    public ProviderC3(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public Object get() {
        return this.owner.new h5(null);
    }
}
