/*
 * Each get call creates a new r0 bound to the stored AppComponent, passing null.
 */
package app.di;

public class ProviderG3 implements javax.inject.Provider {

    public final AppComponent owner;

    public ProviderG3(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public Object get() {
        return this.owner.new r0(null);
    }
}
