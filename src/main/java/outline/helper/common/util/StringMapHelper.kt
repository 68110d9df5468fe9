package outline.helper.common.util

import app.analytics.internal.CustomLogLinkModuleCreator
import app.analytics.internal.JsonMap
import app.analytics.internal.LinkList

/**
 * Small builders of custom-log parameters used by the recurring-purchase screen.
 */
object StringMapHelper {
    /** A module of links given as name, position pairs after the module name. */
    fun buildLinkParams(module: String, vararg namePositions: String): JsonMap =
        CustomLogLinkModuleCreator(module).apply {
            for (i in namePositions.indices step 2) addLinkWithPosition(namePositions[i], namePositions[i + 1])
        }.build()

    fun toLogList(module: JsonMap): LinkList<Any> = LinkList<Any>().apply { add(module) }

    fun hashMapOfPairs(vararg keyValues: String): HashMap<String, String> =
        HashMap<String, String>().apply { for (i in keyValues.indices step 2) put(keyValues[i], keyValues[i + 1]) }
}
