/*
 * Each get call creates a new p4 bound to the stored AppComponent, passing null.
 */
package app.di;

public class ProviderH2 implements javax.inject.Provider {

    public final AppComponent owner;

    public ProviderH2(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public Object get() {
        return this.owner.new p4(null);
    }
}
