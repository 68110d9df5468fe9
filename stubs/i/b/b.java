// Stand-in for Dagger's dagger.internal.Factory under its shrunk name i.b.b: a provider that builds its
// instance from other providers, so a factory can be passed wherever any of the provider names is asked for.
package i.b;

public interface b<T> extends dagger.internal.Factory<T>, l.a.Provider<T> {
}
