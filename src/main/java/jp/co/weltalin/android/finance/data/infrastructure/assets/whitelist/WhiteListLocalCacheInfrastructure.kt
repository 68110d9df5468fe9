/*
 * Declares a cache holding one WhiteListDto, which bundles three lists of URL regex strings, each
 * in its own wrapper type; @JsonClass has Moshi generate adapters for all four types.
 */
package jp.co.weltalin.android.finance.data.infrastructure.assets.whitelist

import com.squareup.moshi.JsonClass
import k.b.a.b.i_2

interface WhiteListLocalCacheInfrastructure {
    fun getWhiteList(): i_2<WhiteListDto>
    fun saveWhiteList(dto: WhiteListDto): i_2<Unit>

    /**
     * JSON names follow the property names, so renaming a property stops earlier saved JSON from
     * loading as this type.
     */
    @JsonClass(generateAdapter = true)
    data class WhiteListDto(
        val browseDto: BrowseDto,
        val authDto: AuthDto,
        val authWithYJLoginDto: AuthWithYJLoginDto
    ) {
        companion object
    }

    @JsonClass(generateAdapter = true)
    data class BrowseDto(
        val regexUrls: List<String>
    ) {
        companion object
    }

    @JsonClass(generateAdapter = true)
    data class AuthDto(
        val regexUrls: List<String>
    ) {
        companion object
    }

    @JsonClass(generateAdapter = true)
    data class AuthWithYJLoginDto(
        val regexUrls: List<String>
    ) {
        companion object
    }
}
