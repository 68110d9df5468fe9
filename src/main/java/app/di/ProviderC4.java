/*
 * Each get call creates a new d1 bound to the stored AppComponent, passing null.
 */
package app.di;

public class ProviderC4 implements javax.inject.Provider {

    public final AppComponent owner;

    public ProviderC4(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public Object get() {
        return this.owner.new d1(null);
    }
}
