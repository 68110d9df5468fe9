/*
 * Each get call creates a new v0 bound to the stored AppComponent, passing null.
 */
package app.di;

public class ProviderF3 implements javax.inject.Provider {

    public final AppComponent owner;

    public ProviderF3(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public Object get() {
        return this.owner.new v0(null);
    }
}
