// Stand-in for RxJava 3's ObservableCreate under the shrunk name of the code's second RxJava copy, used by Kotlin
// callers only: the same type as k.b.a.e.e.c.b.
package l.b.a.e.e.c

typealias b<T> = k.b.a.e.e.c.b<T>
