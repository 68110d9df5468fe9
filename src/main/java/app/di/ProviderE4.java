/*
 * Each get call creates a new p3 bound to the stored AppComponent, passing null.
 */
package app.di;

public class ProviderE4 implements javax.inject.Provider {

    public final AppComponent owner;

    public ProviderE4(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public Object get() {
        return this.owner.new p3(null);
    }
}
