/*
 * Each get call creates a new b0 bound to the stored AppComponent, passing null.
 */
package app.di;

public class ProviderF2 implements javax.inject.Provider {

    public final AppComponent owner;

    public ProviderF2(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public Object get() {
        return this.owner.new b0(null);
    }
}
