/*
 * Each get call creates a new j4 bound to the stored AppComponent, passing null.
 */
package app.di;

public class ProviderD2 implements javax.inject.Provider {

    public final AppComponent owner;

    public ProviderD2(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public Object get() {
        return this.owner.new j4(null);
    }
}
