/*
 * Each get call creates a new l3 bound to the stored AppComponent, passing null.
 */
package app.di;

public class ProviderC2 implements javax.inject.Provider {

    public final AppComponent owner;

    public ProviderC2(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public Object get() {
        return this.owner.new l3(null);
    }
}
