/*
 * Holds only a lazily computed TAG equal to the class's simple name.
 */
package jp.co.weltalin.cybevio.data.util

class PKCEUtil {
    companion object {
        val TAG by lazy { PKCEUtil::class.java.simpleName }
    }
}
