// Stand-in for RxJava 3's Observable under its other shrunk name, used by Kotlin callers only: the same type as k.b.a.b.i_2.
package k.b.a.b

typealias i<T> = i_2<T>
