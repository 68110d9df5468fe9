/*
 * Maps each stock ranking type to the three string resource ids its page view uses. These are
 * passed to RankingStockPageViewResource in the order screen name, VIP hierarchy id, non-VIP
 * hierarchy id. The lookup switches on RankingStockTypeKey.ordinal, so the table follows that
 * enum's declaration order, and reordering or inserting constants there shifts every entry after
 * the change. Ordinals 0 to 53 each have a branch, and any other ordinal throws
 * NoWhenBranchMatchedException. isVIP changes the result only for ordinals 0, 1 and 6.
 */
package jp.co.weltalin.android.finance.presentation.ranking.stock

import kotlin.NoWhenBranchMatchedException

/**
 * The class holds no fields, and each call builds a new RankingStockPageViewResource from literal
 * ids.
 */
class RankingStockPageViewResourceInterfaceImpl : RankingStockPageViewResourceInterface {

    /** ランキング種別に対応する [RankingStockPageViewResource] を返す */
    override fun getResource(rankingStockTypeKey: RankingStockTypeKey, isVIP: Boolean) = when (rankingStockTypeKey.ordinal) {

        // For ordinal 0, isVIP selects between two complete triples, including the screen name.
        // Whichever triple is chosen still carries both a VIP and a non-VIP hierarchy id.
        0 -> if (isVIP) {
            RankingStockPageViewResource(2131756755
                    , 2131757162
                    , 2131757161)
        } else {
            // This is the triple for ordinal 0 when isVIP is false.
            RankingStockPageViewResource(2131756751
                    , 2131757163
                    , 2131757160)
        }
        // Ordinal 1 follows the same pattern: one whole triple for VIP and another for non-VIP.
        1 -> if (isVIP) {
            RankingStockPageViewResource(2131756754
                    , 2131757158
                    , 2131757157)
        } else {
            // This is the triple for ordinal 1 when isVIP is false.
            RankingStockPageViewResource(2131756711
                    , 2131757159
                    , 2131757156)
        }

        // From this ordinal on, isVIP is ignored except at ordinal 6, and each ordinal returns one
        // fixed triple.
        2 -> RankingStockPageViewResource(2131756745, 2131757169, 2131757168)
        3 -> RankingStockPageViewResource(2131756746, 2131757171, 2131757170)
        4 -> RankingStockPageViewResource(2131756761, 2131757177, 2131757176)
        5 -> RankingStockPageViewResource(2131756762, 2131757179, 2131757178)
        // Ordinal 6 is the only ordinal after 1 whose triple depends on isVIP.
        6 -> if (isVIP) {
            RankingStockPageViewResource(2131756756
                    , 2131757174
                    , 2131757173)
        } else {
            // This is the triple for ordinal 6 when isVIP is false.
            RankingStockPageViewResource(2131756757
                    , 2131757175
                    , 2131757172)
        }
        // The branches from ordinal 7 to 53 are listed in ordinal order, not grouped by id, so the
        // matching RankingStockTypeKey constant for each branch must be found by its position in
        // that enum.
        7 -> RankingStockPageViewResource(2131756760, 2131757257, 2131757256)
        8 -> RankingStockPageViewResource(2131756759, 2131757255, 2131757254)
        9 -> RankingStockPageViewResource(2131756758, 2131757253, 2131757252)
        10 -> RankingStockPageViewResource(2131756747, 2131757247, 2131757246)
        11 -> RankingStockPageViewResource(2131756748, 2131757221, 2131757220)
        12 -> RankingStockPageViewResource(2131756734, 2131757245, 2131757244)
        13 -> RankingStockPageViewResource(2131756733, 2131757213, 2131757212)
        14 -> RankingStockPageViewResource(2131756750, 2131757251, 2131757250)
        15 -> RankingStockPageViewResource(2131756749, 2131757223, 2131757222)
        16 -> RankingStockPageViewResource(2131756710, 2131757165, 2131757164)
        17 -> RankingStockPageViewResource(2131756738, 2131757199, 2131757198)
        18 -> RankingStockPageViewResource(2131756739, 2131757217, 2131757216)
        19 -> RankingStockPageViewResource(2131756736, 2131757197, 2131757196)
        20 -> RankingStockPageViewResource(2131756737, 2131757215, 2131757214)
        21 -> RankingStockPageViewResource(2131756735, 2131757167, 2131757166)
        22 -> RankingStockPageViewResource(2131756715, 2131757185, 2131757184)
        23 -> RankingStockPageViewResource(2131756723, 2131757203, 2131757202)
        24 -> RankingStockPageViewResource(2131756713, 2131757153, 2131757152)
        25 -> RankingStockPageViewResource(2131756712, 2131757241, 2131757240)
        26 -> RankingStockPageViewResource(2131756702, 2131757147, 2131757146)
        27 -> RankingStockPageViewResource(2131756703, 2131757149, 2131757148)
        28 -> RankingStockPageViewResource(2131756740, 2131757145, 2131757144)
        29 -> RankingStockPageViewResource(2131756707, 2131757225, 2131757224)
        30 -> RankingStockPageViewResource(2131756706, 2131757227, 2131757226)
        31 -> RankingStockPageViewResource(2131756705, 2131757155, 2131757154)
        32 -> RankingStockPageViewResource(2131756714, 2131757183, 2131757182)
        33 -> RankingStockPageViewResource(2131756704, 2131757249, 2131757248)
        34 -> RankingStockPageViewResource(2131756724, 2131757201, 2131757200)
        35 -> RankingStockPageViewResource(2131756708, 2131757151, 2131757150)
        36 -> RankingStockPageViewResource(2131756741, 2131757237, 2131757236)
        37 -> RankingStockPageViewResource(2131756742, 2131757239, 2131757238)
        38 -> RankingStockPageViewResource(2131756722, 2131757229, 2131757228)
        39 -> RankingStockPageViewResource(2131756721, 2131757235, 2131757234)
        40 -> RankingStockPageViewResource(2131756753, 2131757233, 2131757232)
        41 -> RankingStockPageViewResource(2131756752, 2131757231, 2131757230)
        42 -> RankingStockPageViewResource(2131756744, 2131757243, 2131757242)
        43 -> RankingStockPageViewResource(2131756743, 2131757219, 2131757218)
        44 -> RankingStockPageViewResource(2131756727, 2131757191, 2131757190)
        45 -> RankingStockPageViewResource(2131756725, 2131757189, 2131757188)
        46 -> RankingStockPageViewResource(2131756731, 2131757195, 2131757194)
        47 -> RankingStockPageViewResource(2131756729, 2131757193, 2131757192)
        48 -> RankingStockPageViewResource(2131756728, 2131757207, 2131757206)
        49 -> RankingStockPageViewResource(2131756726, 2131757205, 2131757204)
        50 -> RankingStockPageViewResource(2131756732, 2131757211, 2131757210)
        51 -> RankingStockPageViewResource(2131756730, 2131757209, 2131757208)
        52 -> RankingStockPageViewResource(2131756720, 2131757187, 2131757186)
        // 53 is the highest ordinal handled. A constant appended to RankingStockTypeKey needs a
        // branch numbered 54, or it falls through to the throwing else.
        53 -> RankingStockPageViewResource(2131756709, 2131757181, 2131757180)
        else -> throw NoWhenBranchMatchedException()
    }
}
