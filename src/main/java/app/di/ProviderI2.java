/*
 * Each get call creates a new n4 bound to the stored AppComponent, passing null.
 */
package app.di;

public class ProviderI2 implements javax.inject.Provider {

    public final AppComponent owner;

    public ProviderI2(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public Object get() {
        return this.owner.new n4(null);
    }
}
