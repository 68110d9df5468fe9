/*
 * Holds one click-log record: the screen name, a name without the screen name, a Category and an
 * Action, each mapping to a lowercase string, plus optional time, event value and MTestId, which
 * @JvmOverloads lets Java callers leave off from the end.
 */
package jp.co.weltalin.android.finance.domain.entity.logging

/**
 * クリックログの情報.
 */
data class ClickLog @JvmOverloads constructor(
    val screenName: String,
    val nameWithoutScreenName: String,
    val category: Category,
    val action: Action,
    val time: Int? = null,
    val eventValue: Int? = null,
    val mTestId: MTestId? = null
) {
    /**
     * label is the lowercase string form of each category.
     */
    enum class Category(val label: String) {
        HOME("home"),
        STOCK("stock"),
        NEWS("news"),
        FUND("fund"),
        PORTFOLIO("portfolio"),
        BOARD("board"),
        MENU("menu"),
        LINKAGE("linkage"),
        REVIEW("review"),
        PUSH("push"),
        WIDGET("widget")
    }

    sealed class Action {

        abstract val name: String

        object TAP : Action() {
            override val name = "tap"
        }

        object LONGTAP : Action() {
            override val name = "longtap"
        }

        object DRAG : Action() {
            override val name = "drag"
        }

        object RECEIVE : Action() {
            override val name = "receive"
        }

        sealed class TOGGLED : Action() {

            object NEG2POS : TOGGLED() {
                override val name = "neg2pos"
            }

            object POS2NEG : TOGGLED() {
                override val name = "pos2neg"
            }

            companion object {
                /**
                 * true maps to NEG2POS and false to POS2NEG.
                 */
                fun fromBoolean(b: Boolean): TOGGLED = if (b) NEG2POS else POS2NEG
            }
        }

        data class PULLDOWN(val position: Int) : Action() {
            /**
             * The position becomes part of the name, so position 2 gives "pulldown_2".
             */
            override val name = "pulldown_$position"
        }
    }
}
