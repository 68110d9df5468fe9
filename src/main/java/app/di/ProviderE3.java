/*
 * Each get call creates a new j0 bound to the stored AppComponent, passing null.
 */
package app.di;

public class ProviderE3 implements javax.inject.Provider {

    public final AppComponent owner;

    public ProviderE3(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public Object get() {
        return this.owner.new j0(null);
    }
}
