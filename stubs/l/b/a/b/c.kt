// Stand-in for RxJava 3's Flowable under the shrunk name of the code's second RxJava copy, used by Kotlin callers
// only: the same type as k.b.a.b.c (a_4 = bufferSize()).
package l.b.a.b

typealias c<T> = k.b.a.b.c<T>
