/*
 * Each get call creates a new x2 bound to the stored AppComponent, passing null.
 */
package app.di;

public class ProviderE1 implements javax.inject.Provider {

    public final AppComponent owner;

    public ProviderE1(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public Object get() {
        return this.owner.new x2(null);
    }
}
