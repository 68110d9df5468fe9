/*
 * Each get call creates a new d0 bound to the stored AppComponent, passing null.
 */
package app.di;

public class ProviderI1 implements javax.inject.Provider {

    public final AppComponent owner;

    public ProviderI1(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public Object get() {
        return this.owner.new d0(null);
    }
}
