// Stand-in for Dagger's dagger.internal.Factory under the name i.b.Factory (the same type as i.b.b).
package i.b;

public interface Factory<T> extends b<T> {
}
