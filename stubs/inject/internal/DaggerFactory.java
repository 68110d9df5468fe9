// Stand-in for Dagger's dagger.internal.Factory under the name inject.internal.DaggerFactory (the same type as i.b.b).
package inject.internal;

public interface DaggerFactory<T> extends i.b.b<T> {
}
