// Stand-in for RxJava 3's Disposable under the shrunk name of the code's second RxJava copy, used by Kotlin callers
// only: the same type as k.b.a.c.b.
package l.b.a.c

typealias b = k.b.a.c.b
