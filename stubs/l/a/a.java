// Stand-in for javax.inject.Provider under its shrunk name l.a.a: get() gives an instance.
package l.a;

public interface a<T> extends javax.inject.Provider<T> {
}
