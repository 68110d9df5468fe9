// Stand-in for RxJava 3's Observable under the shrunk name of the code's second RxJava copy, used by Kotlin callers
// only: the same type as k.b.a.b.i_2.
package l.b.a.b

typealias i_2<T> = k.b.a.b.i_2<T>
