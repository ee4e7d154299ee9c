/*
 * Formats traffic road info into display text, an icon resource and a section label.
 */
@file:JvmName("TrafficTextKt")

package app.util3

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoadInfo
import com.sysazo.local.navitimedrive.presentation.address.lower.TextFormatter

/**
 * 規制/渋滞/事故の情報表示用文字列を生成
 */
public fun TrafficTextRoadInfo.buildRoadInfoText(): String {
	return StringBuilder().apply {
		// A non-empty congestion name wins; the regulation name is used only when there is none.
		congestion?.name?.takeIf { it.isNotEmpty() }?.let { congestionName ->
			append(congestionName)
		} ?: run {
			regulation?.name?.takeIf { it.isNotEmpty() }?.let { regulationName ->
				append(regulationName)
			}
		}

		// The cause follows, with two spaces between when something precedes it: congestion "A"
		// and cause "B" give "A  B".
		cause?.name?.takeIf { name -> name.isNotEmpty() }?.let { causeName ->
			when (isNotEmpty()) {
				true -> append("  ")
				else -> Unit
			}
			append(causeName)
		}
	}.let { text ->
		when (text.isNotEmpty()) {
			true -> text.toString()
			else -> ""
		}
	}
}

/**
 * Congestion codes "2" and "3" each choose their own icon; any other code, or none, gives the
 * regulation icon.
 */
public fun TrafficTextRoadInfo.getRoadIconRes() = when (congestion?.code) {
	"2" -> R.drawable.trafficroad_ic_congestion
	"3" -> R.drawable.trafficroad_ic_jam
	else -> R.drawable.trafficroad_ic_regulation
}

public fun TrafficTextRoadInfo.buildSectionText(): String {
	// No from name means no section text; the to part is appended after an arrow only when its
	// name is non-empty.
	return when (from?.name.isNullOrEmpty()) {
		true -> ""
		else -> TextFormatter.formatWithSuffix(from?.name, from?.suffix).let { fromText ->
			when (to?.name.isNullOrEmpty()) {
				true -> fromText
				else -> "$fromText \u2192 ${to?.name}${to?.suffix}"
			}
		}
	}
}
