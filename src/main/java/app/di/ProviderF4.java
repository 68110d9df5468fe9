/*
 * Each get call creates a new v3 bound to the stored AppComponent, passing null.
 */
package app.di;

public class ProviderF4 implements javax.inject.Provider {

    public final AppComponent owner;

    public ProviderF4(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public Object get() {
        return this.owner.new v3(null);
    }
}
