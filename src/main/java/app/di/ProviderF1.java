/*
 * Each get call creates a new z2 bound to the stored AppComponent, passing null.
 */
package app.di;

public class ProviderF1 implements javax.inject.Provider {

    public final AppComponent owner;

    public ProviderF1(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public Object get() {
        return this.owner.new z2(null);
    }
}
