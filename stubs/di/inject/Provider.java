// Stand-in for javax.inject.Provider under the name di.inject.Provider (the same type as l.a.a).
package di.inject;

public interface Provider<T> extends l.a.a<T> {
}
