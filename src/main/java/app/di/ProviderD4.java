/*
 * Each get call creates a new x0 bound to the stored AppComponent, passing null.
 */
package app.di;

public class ProviderD4 implements javax.inject.Provider {

    public final AppComponent owner;

    public ProviderD4(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public Object get() {
        return this.owner.new x0(null);
    }
}
