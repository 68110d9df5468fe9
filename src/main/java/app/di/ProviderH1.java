/*
 * Each get call creates a new j1 bound to the stored AppComponent, passing null.
 */
package app.di;

public class ProviderH1 implements javax.inject.Provider {

    public final AppComponent owner;

    public ProviderH1(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public Object get() {
        return this.owner.new j1(null);
    }
}
