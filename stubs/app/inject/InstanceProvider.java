// Stand-in for javax.inject.Provider under the name app.inject.InstanceProvider (the same type as l.a.a).
package app.inject;

public interface InstanceProvider<T> extends l.a.a<T> {
}
