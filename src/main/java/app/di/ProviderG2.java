/*
 * Each get call creates a new l4 bound to the stored AppComponent, passing null.
 */
package app.di;

public class ProviderG2 implements javax.inject.Provider {

    public final AppComponent owner;

    public ProviderG2(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public Object get() {
        return this.owner.new l4(null);
    }
}
