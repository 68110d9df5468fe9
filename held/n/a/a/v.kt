/*
 * Provides runtime cast and arity checks: a casts a value to a Set, b checks that a value is a
 * function with a given number of parameters, and d builds and throws the ClassCastException for
 * both. a and b call d only after their own test fails, and b relies on c to find the arity.
 * Before any ClassCastException is thrown, it is passed to Intrinsics.sanitizeStackTrace together
 * with this class's name.
 */
package n.a.a

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function10
import kotlin.jvm.functions.Function11
import kotlin.jvm.functions.Function12
import kotlin.jvm.functions.Function13
import kotlin.jvm.functions.Function14
import kotlin.jvm.functions.Function15
import kotlin.jvm.functions.Function16
import kotlin.jvm.functions.Function17
import kotlin.jvm.functions.Function18
import kotlin.jvm.functions.Function19
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function20
import kotlin.jvm.functions.Function21
import kotlin.jvm.functions.Function22
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import kotlin.jvm.functions.Function5
import kotlin.jvm.functions.Function6
import kotlin.jvm.functions.Function7
import kotlin.jvm.functions.Function8
import kotlin.jvm.functions.Function9
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableSet

open class v {
    companion object {
        /**
         * Casts the given object to a `Set`
         * or throws [ClassCastException] if the object is not a mutable set.
         */
        @JvmStatic
        fun a(value: Any?): Set<*>? {
            // A value whose class carries KMappedMarker but not KMutableSet is a Kotlin read-only
            // type, so it is rejected here even if the plain cast below would accept it. The
            // exception names MutableSet as the target.
            if (value is KMappedMarker && value !is KMutableSet) {
                d(value, "kotlin.collections.MutableSet")
            }
            try {
                // Null passes through as null because the target type is nullable; any other
                // non-Set value fails here with the platform's ClassCastException.
                return value as Set<*>?
            } catch (e: ClassCastException) {
                Intrinsics.sanitizeStackTrace(e, v::class.java.name)
                throw e
            }
        }

        /**
         * Checks that the given object (lambda) is in fact the given kotlin function type,
         * and makes sure that its arity matches the expected one.
         */
        @JvmStatic
        fun b(function: Any?, arity: Int): Any? {
            // Null is returned unchanged with no check. For example, a one-parameter lambda with
            // arity 2 makes c return false, and d throws "<lambda class> cannot be cast to
            // kotlin.jvm.functions.Function2".
            if (function != null && !c(function, arity)) {
                d(function, "kotlin.jvm.functions.Function$arity")
            }
            return function
        }

        // Whether the object is a function taking exactly [arity] parameters.
        @JvmStatic
        fun c(obj: Any?, arity: Int): Boolean = obj is Function<*> && (when (obj) {
            is FunctionBase<*> -> obj.arity
            is Function0<*> -> 0
            is Function1<*, *> -> 1
            is Function2<*, *, *> -> 2
            is Function3<*, *, *, *> -> 3
            is Function4<*, *, *, *, *> -> 4
            is Function5<*, *, *, *, *, *> -> 5
            is Function6<*, *, *, *, *, *, *> -> 6
            is Function7<*, *, *, *, *, *, *, *> -> 7
            is Function8<*, *, *, *, *, *, *, *, *> -> 8
            is Function9<*, *, *, *, *, *, *, *, *, *> -> 9
            is Function10<*, *, *, *, *, *, *, *, *, *, *> -> 10
            is Function11<*, *, *, *, *, *, *, *, *, *, *, *> -> 11
            is Function12<*, *, *, *, *, *, *, *, *, *, *, *, *> -> 12
            is Function13<*, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 13
            is Function14<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 14
            is Function15<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 15
            is Function16<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 16
            is Function17<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 17
            is Function18<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 18
            is Function19<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 19
            is Function20<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 20
            is Function21<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 21
            is Function22<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 22
            else -> -1
        }) == arity

        /**
         * Throws a [ClassCastException] naming the value's class and the target type.
         */
        @JvmStatic
        fun d(value: Any?, typeName: String): Nothing {
            // For a String value and "kotlin.collections.MutableSet", the message is
            // "java.lang.String cannot be cast to kotlin.collections.MutableSet"; a null value is
            // written as "null".
            val valueClassName = value?.javaClass?.name ?: "null"
            val e = ClassCastException("$valueClassName cannot be cast to $typeName")
            Intrinsics.sanitizeStackTrace(e, v::class.java.name)
            throw e
        }
    }
}
