package app.finance.core.common.log

import app.analytics.internal.CustomLogLinkModuleCreator
import app.analytics.internal.LinkList

/**
 * The fund trading screens' names for the custom-log link list and its module builder.
 */
typealias CustomLogParams = LinkList<Any>

typealias CustomLogParamBuilder = CustomLogLinkModuleCreator

/** Adds a link of the module at the given position. */
fun CustomLogParamBuilder.addButton(name: String, position: String): CustomLogParamBuilder = addLinkWithPosition(name, position)

fun CustomLogParamBuilder.add(name: String, position: String): CustomLogParamBuilder = addLinkWithPosition(name, position)
