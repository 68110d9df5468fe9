// Stand-in for javax.inject.Provider under the name l.a.Provider (the same type as l.a.a).
package l.a;

public interface Provider<T> extends a<T> {
}
