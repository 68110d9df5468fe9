/*
 * Each get call creates a new r bound to the stored AppComponent, passing null.
 */
package app.di;

public class ProviderD3 implements javax.inject.Provider {

    public final AppComponent owner;

    public ProviderD3(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public Object get() {
        return this.owner.new r(null);
    }
}
