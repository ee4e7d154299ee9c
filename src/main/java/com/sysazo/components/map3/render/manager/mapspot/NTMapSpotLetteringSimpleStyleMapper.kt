/*
 * Registration order does not decide the lookup; the order of the spot's own tags does, and the
 * first tag with a registered mapper wins.
 */
package com.sysazo.components.map3.render.manager.mapspot

import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotData

/**
 * スポットのタグごとにスタイルの決め方を登録しておくマッパー.
 * スポットのタグのうち、最初に登録のあるものの決め方を使います。どれにも無いときは既定の決め方です。
 */
open class NTMapSpotLetteringSimpleStyleMapper : INTMapSpotLetteringStyleMapper {

    private val mappings = LinkedHashMap<String, INTMapSpotLetteringStyleMapper>()
    private var defaultMapping: INTMapSpotLetteringStyleMapper? = null

    /** どのタグにも登録が無いときの決め方を設定します. */
    fun setDefaultMapping(mapper: INTMapSpotLetteringStyleMapper?) {
        defaultMapping = mapper
    }

    /** タグに決め方を登録します. 同じタグは後の登録で置き換わります。 */
    fun putMapping(tag: String, mapper: INTMapSpotLetteringStyleMapper) {
        mappings[tag] = mapper
    }

    /**
     * 複数のタグに同じ決め方を登録します.
     *
     * @param tagSuffix 指定したとき、各タグの末尾に付けたものを鍵にします
     */
    fun putMapping(tags: List<String>, mapper: INTMapSpotLetteringStyleMapper, tagSuffix: String? = null) {
        // With tagSuffix "_x", the tags ["a","b"] are registered as "a_x" and "b_x". A repeated
        // key replaces the earlier mapper.
        tags.forEach { tag -> putMapping(tagSuffix?.let { tag + it } ?: tag, mapper) }
    }

    fun removeMapping(tag: String) {
        mappings.remove(tag)
    }

    override fun getStyle(data: NTMapSpotData): NTMapSpotLetteringStyleInfo? {
        // For tags ["cafe","food"] with only "food" registered, the food mapper is used. If no tag
        // matches and no default is set, the result is null, meaning the spot is not shown.
        val mapper = data.tags.firstNotNullOfOrNull { mappings[it] } ?: defaultMapping
        return mapper?.getStyle(data)
    }
}
