/*
 * Each get call creates a new h0 bound to the stored AppComponent, passing null.
 */
package app.di;

public class ProviderI3 implements javax.inject.Provider {

    public final AppComponent owner;

    public ProviderI3(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public Object get() {
        return this.owner.new h0(null);
    }
}
