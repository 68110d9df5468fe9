/*
 * Forwards each Boolean it receives into a producer channel as LinkAddAnnounceStatus(isShow =
 * value). It is the last step of the status read chain.
 */
package jp.co.weltalin.android.finance.data.infrastructure.module

import jp.co.weltalin.android.finance.domain.entity.module.stock.LinkAddAnnounceStatus
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal class LinkAddAnnounceStatusCollector(
    private val producer: ProducerScope<LinkAddAnnounceStatus>,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // send suspends while the channel cannot take the element, so upstream collection waits
        // for the consumer.
        producer.send(LinkAddAnnounceStatus(isShow = value))
    }
}
