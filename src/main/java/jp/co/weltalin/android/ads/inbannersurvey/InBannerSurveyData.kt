/*
 * Holds one survey's state: a private list of AnswerSet entries, each with its own private list of
 * Answer values, plus the answerable flag and two bitmaps. SurveyAnswerView.onClick reads
 * answerable and sets it to false on the first accepted click. Because answerable starts false, a
 * new instance rejects every click until something sets it to true. Both bitmaps are decoded from
 * the companion's Base64 constants during construction, so every instance runs both decodes before
 * it can be used. Answer is the type SurveyAnswerView expects in a clicked view's tag.
 */
package jp.co.weltalin.android.ads.inbannersurvey

import android.graphics.Bitmap
import jp.co.weltalin.android.ads.sharedlib.util.Base64Converter.decodeBitmap as decode2Bitmap

/**
 * アンケートのデータを表すクラスです。
 */
class InBannerSurveyData {

    /**
     * Starts empty for each instance; as a private val, the list object stays the same for the
     * instance's lifetime.
     */
    private val answerSets = ArrayList<AnswerSet>()

    /**
     * 回答が選択可能な場合はtrue、済みの場合はfalseを返します。
     */
    @JvmField
    var answerable: Boolean = false

    /**
     * Property initializers run in declaration order inside the constructor, so this decode runs
     * before rightArrowImage's. If decodeBitmap throws, the exception leaves the constructor and
     * no InBannerSurveyData is created.
     */
    private val checkImage: Bitmap = decode2Bitmap(CHECK_IMAGE_BASE64)

    /**
     * Decoded the same way as checkImage, once per instance. Both properties have the non-null
     * type Bitmap, so decodeBitmap must yield a non-null value for construction to succeed.
     */
    private val rightArrowImage: Bitmap = decode2Bitmap(RIGHT_ARROW_IMAGE_BASE64)

    /**
     * 回答を表すクラスです。
     */
    class Answer

    /**
     * 回答の一覧を表すクラスです。
     */
    class AnswerSet {

        /**
         * Created empty with each AnswerSet; like answerSets, the list object is fixed and private
         * to its owner.
         */
        private val answers = ArrayList<Answer>()
    }

    /**
     * Holds the two image constants as const val strings, which are compile-time constants inlined
     * where they are read.
     */
    companion object {

        /**
         * Base64 text read only by the checkImage initializer. Any edit must keep it valid input
         * for decodeBitmap, because a decode failure only shows up when an InBannerSurveyData is
         * constructed, not at compile time.
         */
        private const val CHECK_IMAGE_BASE64 = "iVBORw0KGgoAAAANSUhEUgAAACwAAAAsCAYAAAAehFoBAAAAGXRFWHRTb2Z0d2FyZQBBZG9iZSBJbWFnZVJlYWR5ccllPAAAAyhpVFh0WE1MOmNvbS5hZG9iZS54bXAAAAAAADw/eHBhY2tldCBiZWdpbj0i77u/IiBpZD0iVzVNME1wQ2VoaUh6cmVTek5UY3prYzlkIj8+IDx4OnhtcG1ldGEgeG1sbnM6eD0iYWRvYmU6bnM6bWV0YS8iIHg6eG1wdGs9IkFkb2JlIFhNUCBDb3JlIDUuNi1jMTQ1IDc5LjE2MzQ5OSwgMjAxOC8wOC8xMy0xNjo0MDoyMiAgICAgICAgIj4gPHJkZjpSREYgeG1sbnM6cmRmPSJodHRwOi8vd3d3LnczLm9yZy8xOTk5LzAyLzIyLXJkZi1zeW50YXgtbnMjIj4gPHJkZjpEZXNjcmlwdGlvbiByZGY6YWJvdXQ9IiIgeG1sbnM6eG1wTU09Imh0dHA6Ly9ucy5hZG9iZS5jb20veGFwLzEuMC9tbS8iIHhtbG5zOnN0UmVmPSJodHRwOi8vbnMuYWRvYmUuY29tL3hhcC8xLjAvc1R5cGUvUmVzb3VyY2VSZWYjIiB4bWxuczp4bXA9Imh0dHA6Ly9ucy5hZG9iZS5jb20veGFwLzEuMC8iIHhtcE1NOkRvY3VtZW50SUQ9InhtcC5kaWQ6Q0E4OENGODQzQjQ0MTFFQUFEQTBENzlBOUQ0MDAzMEQiIHhtcE1NOkluc3RhbmNlSUQ9InhtcC5paWQ6Q0E4OENGODMzQjQ0MTFFQUFEQTBENzlBOUQ0MDAzMEQiIHhtcDpDcmVhdG9yVG9vbD0iQWRvYmUgUGhvdG9zaG9wIENDIDIwMTkgKE1hY2ludG9zaCkiPiA8eG1wTU06RGVyaXZlZEZyb20gc3RSZWY6aW5zdGFuY2VJRD0ieG1wLmlpZDo3MDIyNEI3RDNCMTExMUVBQkVENkM2Q0I3RkZCOUQxNiIgc3RSZWY6ZG9jdW1lbnRJRD0ieG1wLmRpZDo3MDIyNEI3RTNCMTExMUVBQkVENkM2Q0I3RkZCOUQxNiIvPiA8L3JkZjpEZXNjcmlwdGlvbj4gPC9yZGY6UkRGPiA8L3g6eG1wbWV0YT4gPD94cGFja2V0IGVuZD0iciI/PlUMF1kAAAycSURBVHjarJkLbFblGcdPv37QC6XcaaEtFykFQaFcBFbiICBXhzXhliFuomaZbAODuyRzLpmJM05dSMg0auIIjNuGLnEWhA5UbmKhlktbKiClCOUO5VIKpaX7/U/O8+X1WG66L3nzne+c8z7P/32e/3N53y/u6NGjXvgTjUa9L774wotEIl5DQ4N3/fp1Ly4uzn/W1NTk39c758+fzzl79mxeTU3N8Lq6ut7Xrl3L4P22N27cSOD9Jt6rbdmy5VlGVUpKyr527dpt5bsoISHhVHx8vMd7MVka+khfp06dvJycHP/6W9i8O/wIsJQAqk11dfX0EydOPCawLKalFqHn7tA9Pu2vXr2axXXuqVOn8gUuMTHxdIcOHdZlZGQsZgEbJPNuPncEWEJRmlhZWfkMY97Fixd72P2bKTSP2Ld9WHCnr7/+ejaLng3wT7Kzs19JS0v7yFnk9wPcokULD+vklZWVLTpz5sxgc2H4I2VysVHGlLtWt982H7mj8dLorKyspQMHDlyArjPN0eCOAJvggwcPzt+9e/cruD4hDLSxsdEHpvvw8gzuPpKUlHQCPl+Ct1EW0AaLZmrU19enGGc1LFY0H689jtdG5ObmPtGmTZttdw3YXF1cXPzGgQMHnglbVUC1IFxaQoCsTk1N3QjAAwowgHu43IOf/hwsFr1y5Uo6cwZcvnx5yvHjx6fwnWHAJUdePHfuXO/NmzcXDhky5ElkrgpTKQY4zBsBZbVxZIl3vvzyy6cAEXOnLKQB5z7r1avXy507dy4gqG7IjRqSpW+9Y4tS4AP8KIs62r179zXdunV7Hio8iVWfA3i6GULfzEnevn378vbt20fh9rLmOB2VYJcGWnVhYeGiioqKp3Bx7JmA4O5a0s0fULqIhTUKmAG8VcDomfToXead69mz52uZmZnLS0tLXyat/sQsHVAlsm7dur+3atWq5v777y+ATt+QFXGDQu4sKiqa//nnn/9C1/ZRHoZbBx988MHRvXv3XojyxtsFx63Aay6eq77vvvt+OnTo0LkAbdCifUCARnyLgoKCZaTOe8NxE9EKcKtvga+++moo1n1FnDIaECxK5KWjRo0a27p1650C/30/km3egSZv9u/ffyYLqTfQAgld2nz44YdL0J9gFNOICIAuAJ20fv36t/lOsCjWMwKrcubMmVNI9EcE/rta1U1tkmOgNR566KH3Z8yYMUevGmjFDjwfumnTpue1MDKPPyIGYteuXU8R3YP0ogUYHK6dOnXqdCx8WFHfpUsXz+W8gWkOoGvN5ORk8T8mt7a21ne97hO8Xtu2bb3BgwcvHzt27Asu1eTpnTt3/ub06dO9zCMRCSftJO/du3eBW7X0cMyYMS8QYMW2KLKDX+ddUJpj7nLvmUIBczONLULvkgn8d0lpHqAE+iXufWq001ysmlhSUvKcYYoI+f79+6eRanqaIk0A6M6+ffsukjBZROPSpUu+NRSQvO+7SEoJHC89PT0GHvr41rMFhC3uVj0tSvoURzJMXl7efOTX25ygeD1Go9XFLzyadOjQoTnhoBgwYMCLCGkQSALAH7oWSCmwvCuFXbt29YYNG+axQH8xAm5xEM7xKE0CWKYBl/W1OC1UCaBjx467kbPStTJ6U48dOzZd70XoD7qTPkaYdQUE11f06NFjrQnUEDCBMS667ablYr1zM17LUnhrLNUTD5eUkzo/AninIMX578ggFC0P3Yu4d8PtRzBqvs99uDMSSyaaRaSYQFiBggat2iJZk1VImrPcrQLQwGKYiVSxDwDUB3mtCfAJlOJncbcoqd7aByadZKZiYmWXBbiMyfyhvJMVPXny5AhXkaxElVnP/Vh5FWBKq4qHd7cFQ2DpyMbTQP0LNyebJ4Ng66xYkPv1m5JsvG6CGv+lBR3sBF8qoPtFL1y4kO1aF56cZlQYRzUkTMEWLuG3srZrWTLQauS1MrCSicuvUYyWUjhi/KXR8jFoHhg+c+XrPt7pFYEOGS4f4egxfl+wVCXgysHGs6DXTSIIfwCn7pVHmuuPA85OAOx7AmvKpQNrXUXmDLLJJt1XbCiolSWsr1arGmwcYnrp9DKjrKytCxgAZ+USAbX+QtEpC2gSINN27NhRgCuHBD3AH0eMGPGy8rPJEVieT9izZ4/AJrseRPaN/Pz82aTBDxQTQQuqtsAHbZ5D3zkAX+NZgnmVetEhyo2Wpih4sU6BYPUbLvmgdS1rlpeXP0GKGSJlLDBK6fwzi6ifNWvW67aZhAbjaU+/ZVn0NFCM5lCK37MSLSsCxNdDuxrDwb0GdF03wMGCE6IIabRaH+weIqKAZQdZV4KtxiMg3kBojoDj9tcA3kR2+asCjNT1fhisptIuzqa1XKVcbnyW7H379vmg7X19Q9U45kVC9aEpCjevWjMSBFiq3OumFFUuCzSyxXLc90tyZhc9s/tr1qx5HcC9tJsm6r8BFuWNpKo5zF3l9reaDy/90mw9seP+JDAkhArPpSgWPONHXzAB4Z1ZgCzfIGV2JmGND4oPU4km0SwV8DvDKpaowELmulUuiPimCRMmPIm7/6G06GYbgYdeHm3rNzKOrtGbhvx4d7eD509FcWkVv4c7+S6Ty67w9ohFrHKyFInDChCe7QbAw9z/iOfpbrCFiwicfXrcuHFLrIoa1TQHb3hupXMzDIvpIwOZTMlDZ1WEZF3qlkAsnExuHiwhspaBFGh3tdzfTYGZzM/jxu/wlp/G/Oew5F1xVtY0wIHLvZqaGhUpv9zbUEwobqhqo93mSZkLo+2PkF42uflOAln5VAnSRI2UlBS/m7K041iwhOieiKurrQIGZbyB7c8cYuGtcGW0RZNJfGMYSBtBl5eKgcZaYEomtFFPXhoBdQk/TpiV9FJVVdWPsECa3CGAxksFh3vOJpcRSHuw5DiUHVbwKjdj1SdooBaHm30LUDU4WrCM4oLVEJ/pbx7B+ulmHMmhI9yMcWojTLrIDvY/JjwQ2JZcPFf9gwmSJSxnuhwN6FFObh1PD/0enJ1B6loW3u2aF1V+6bx8bobP44INaDx9xwK34ddcZK/wG3itkt73HXHEQMhVtIDPUhB6ig4GWu8G231fuJOb1cAfGDRo0DT64n+752SWQdSNkZ+9w4cP+xYWf1WQpMvKu+TTuT3N1n+Qe5pJsJWTWjfGtkj82IEb17lNM0JTN27cuNCql4QKoI5ndY0VY423uc2OZsPHWaWlpR6tpA/UaEZg+7sWAysj8Dxry5YtL4Wbntzc3IXESb3fwJs7HnjggT+5TbNWj6JHtm3b9oLlTllHwad3ZPl+/fr5WyPrO9ygsrxu/a4Uu3tGiwkqo9+6Ajpp7dq1KwDdwd2qYcxyYmSpneGpQPgK4fF2NoF/A+Cv7MRHqy8sLHyRy2MAe1cdv+0qBECLUvqzILJSK0VKZeoPzKrNfQRagNEfKSoqWsLiRtoBjrW1xMQ8LHvVNsIR2wJpMv3p77OysvbaQ+fo6u2ysrKfaSFuMNgRlJSIKrKYrCkQ4TR2s0NH5CdCvaXIn+aeNilohw8f/irBtkGLjx2kWDsXbIEuT5kyZRburnGzBoLjCcK3ELoQAAnNHWLrfVnW+pLbnfzIU2ScnK1bt244cuTILLfaiXY5OTnrZUCjkg0/S2iIk1ohL5ZOnjx5Bgu4YlnALE27N5/g2UTEj5Kbrflp7uD6VmfOOtiprKycS4Bto0DkGc2MUvC2+NFHH/0x3G6wwmUjGk7uyrNEZSFpZ/rHH3+8kuetDVhwGj8Ml38C51fD6ze1lQFEnRUXCzZ3G2WLgKtpAJxEYZoHfQaFz53lIapZEbzNJ5Wds1zu7jm/dT5s0QiYNQMHDpxUUVGxkkVkuue4egel0+DtNLxzkCyyEWsU45EyFnAWxXXqZQnSVqSvDL4H0I7mMX4IH9s31ygFxwtr2ePNwjA1N9vsxjX3t5csyfbGb3gQfA8N9ju8N6a5AxK3+wqeN3It06gBT7KjAjfVhbmve6TIvxDwz+O9Bv3lpUOZsPd9GbcKDk0gEA9RvcZj7V+T3E/JbW53Zm61QFRp1T6OkWRgLGBcsFZoSH1FI0eOnAjg36lput0/Sbf9FynovhqphK9Dk5UUj/nV1dWP67jfeBo+6LvZIYu1nZpDW1uSnZ39BlxdrEMbGeL/8reXm2+hyrE+ffr8FkWvEnwPs1vIpzAMJzi6GC3Cx1jOoZ4i/iBB9Sm7ln/Sen4K7xvVskr2nf7BGL2bUxznuP+0/slE4WICshuB1J+AuofgyuS6EwtQ6tZ7dYA8yaiiFzjAKCd1nreA+i5/O/xPgAEALvbNa227EiwAAAAASUVORK5CYII="

        /**
         * Base64 text read only by the rightArrowImage initializer, under the same rule: invalid
         * text is only detected when an instance is constructed.
         */
        private const val RIGHT_ARROW_IMAGE_BASE64 = "iVBORw0KGgoAAAANSUhEUgAAABUAAAAhCAYAAAA2/OAtAAAAAXNSR0IArs4c6QAAAXtJREFUSA2t1rtOwzAUBuDEyZiNy8QjQFdmShJlzVweAYlXAYlXYM4ahcDOWngEWLhsWZPwH5dTqdRu44sl98SR/enEcVyHWZZdjeN4GwTBhxBi0TTNG66disDoO9QD1Bnw5zRNz5xEDBaA3hnB9RGunWE8sViEYfjFMOKhKxwSRo8M+OkvU7pF5Rt13rbtq2wZ/NCcBjQQ6NxXxjJTTiLP81N6Wa4Zb6CE+4C3UB+wnFN+fI70AejmuCiKGffTRWWm3Fk3FXEcX9Z1veR+/+NOlDrbwHtRG3gSagpPRk1g5dsnQFV0q6Lv+8eyLGmnk8UIpREE44u7Xg1f/aJ93HXdOd8zRmk1YA3fM0AR7c8kSV74nhGqW15RFGVVVf0wOvlF6UDVhzAJNQHldHDKumgK7kVtwJ2oLahFXUAl6gpuoToQHY3+VddLyhe4ztQnKFHfIKHxMAwPiHSG4mJ9MmFAYIc54QaiM0gW7VI3qLTDLHFYu7A5O2HsRvkFPxtKVAiBGNAAAAAASUVORK5CYII="
    }

}
