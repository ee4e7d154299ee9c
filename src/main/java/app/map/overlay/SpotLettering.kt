/*
 * Registers one style mapper for each tag. The key is the tag itself or, when a mode name is
 * given, the tag formatted with that mode name through TextFormatter.
 */
package app.map.overlay

import com.sysazo.components.map3.render.manager.mapspot.INTMapSpotLetteringStyleMapper
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringSimpleStyleMapper
import com.sysazo.local.navitimedrive.presentation.address.lower.TextFormatter

internal fun NTMapSpotLetteringSimpleStyleMapper.putMappingForTags(tags: List<String>,
                                                                   mapper: INTMapSpotLetteringStyleMapper,
                                                                   modeName: String? = null) {
    tags.forEach { tag -> putMapping(modeName?.let { TextFormatter.format(tag, it) } ?: tag, mapper) }
}
