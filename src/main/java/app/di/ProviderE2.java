/*
 * Each get call creates a new p2 bound to the stored AppComponent, passing null.
 */
package app.di;

public class ProviderE2 implements javax.inject.Provider {

    public final AppComponent owner;

    public ProviderE2(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public Object get() {
        return this.owner.new p2(null);
    }
}
