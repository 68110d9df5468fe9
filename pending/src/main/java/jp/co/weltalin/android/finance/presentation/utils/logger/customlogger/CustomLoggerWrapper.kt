/*
 * Sends click and view events with a fixed set of key/value parameters, gathered once at
 * construction, through a CustomLogSender that is created lazily. The constructor fills params in
 * this order: Service, OptType, Status, page type, content type, then any extra values. hashParams
 * turns that list into a map on first use. Later entries with the same key replace earlier ones,
 * so an extra value keyed "pagetype" overrides pageType.
 */
package jp.co.weltalin.android.finance.presentation.utils.logger.customlogger

import android.content.Context
import app.analytics.internal.CustomLogLinkModuleCreator
import app.analytics.internal.LinkList
import jp.co.weltalin.android.customlog.CustomLogSender

class CustomLoggerWrapper(
    context: Context,
    private val pageType: PageType,
    private val contType: ContType,
    vararg values: CustomLoggerParam
) {
    /**
     * The sender is built on the first log call, not when the wrapper is created.
     */
    private val customLogSender = lazy {
        CustomLogSender(context)
    }
    private val params = mutableListOf<CustomLoggerParam>()
    /**
     * Built once; params is only filled in init, so the map stays fixed for this wrapper's life.
     */
    private val hashParams by lazy {
        hashMapOf<String, String>().apply {
            putAll(params.associateBy({ it.key }, { it.value }))
        }
    }

    init {
        params.add(Service)
        params.add(OptType)
        // Status reads the login state now, so later login changes don't reach this wrapper's
        // logs.
        params.add(Status(context))
        params.add(pageType)
        params.add(contType)
        values.map { add -> params.add(add) }
    }

    fun logClick2(sec: Sec, slk: Slk, pos: Pos) {
        customLogSender.value.logClick(
            "",
            sec.value,
            slk.value,
            pos.value.toString(),
            hashParams
        )
    }

    fun logView2(linkModule: JsonMap) {
        val moduleList = LinkList<Any>().apply {
            addAll(
                listOf(linkModule).map { module ->
                    CustomLogLinkModuleCreator(module.sec.value).apply {
                        // Each Slk/Pos pair becomes one link, keeping insertion order.
                        module.links.forEach { pair ->
                            this.addLink(
                                pair.first.value,
                                pair.second.value.toString()
                            )
                        }
                    }.get()
                }
            )
        }
        customLogSender.value.logView(
            "",
            moduleList,
            hashParams
        )
    }

    /**
     * As a data class, equality and copy use only sec; links is ignored and shares one mutable
     * list.
     */
    data class JsonMap(val sec: Sec) {
        private val _links: MutableList<Pair<Slk, Pos>> = mutableListOf()
        val links: MutableList<Pair<Slk, Pos>> get() = _links
        fun addLink(slk: Slk, pos: Pos) {
            links.add(Pair(slk, pos))
        }
    }
}
