/*
 * Each get call creates a new t6 bound to the stored AppComponent, passing null.
 */
package app.di;

public class ProviderG1 implements javax.inject.Provider {

    public final AppComponent owner;

    public ProviderG1(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public Object get() {
        return this.owner.new t6(null);
    }
}
