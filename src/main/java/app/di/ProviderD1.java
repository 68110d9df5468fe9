/*
 * Each get call creates a new v2 bound to the stored AppComponent, passing null.
 */
package app.di;

public class ProviderD1 implements javax.inject.Provider {

    public final AppComponent owner;

    public ProviderD1(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public Object get() {
        return this.owner.new v2(null);
    }
}
