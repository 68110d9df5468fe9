/*
 * Turns the compiler's reference objects into Kotlin reflection types. The property and function
 * references are returned as they are, since their classes already implement those interfaces. A
 * Java class is wrapped as a ClassReference, or with a module name as a PackageReference. g
 * renders a function object's type as text, and h applies it to lambdas.
 */
package n.a.a

import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.PackageReference
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty1

/**
 * Creates Kotlin reflection objects and renders function signatures as text.
 */
open class s {
    open fun d(f: MutablePropertyReference1): KMutableProperty1<*, *> = f
    open fun e(f: PropertyReference0): KProperty0<*> = f
    open fun f(f: PropertyReference1): KProperty1<*, *> = f
    open fun a(f: FunctionReference): KFunction<*> = f
    open fun b(jClass: java.lang.Class<*>): KClass<*> = ClassReference(jClass)
    open fun c(jClass: java.lang.Class<*>, moduleName: String): KDeclarationContainer {
        return PackageReference(jClass, moduleName)
    }

    // The function's generic interface, without the "kotlin.jvm.functions." prefix.
    open fun g(f: FunctionBase<*>): String {
        // Takes the first generic interface only and throws if the class declares none. For
        // example, "kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>" becomes
        // "Function1<java.lang.String, kotlin.Unit>".
        val functionInterface = f.javaClass.genericInterfaces[0].toString()
        val prefix = "kotlin.jvm.functions."
        return if (functionInterface.startsWith(prefix)) {
            functionInterface.substring(functionInterface.indexOf(prefix) + prefix.length)
        } else {
            functionInterface
        }
    }

    /**
     * A Lambda is a FunctionBase, so g gives the text directly.
     */
    open fun h(f: Lambda<*>): String = g(f)
}
