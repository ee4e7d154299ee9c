/*
 * Lists the ticket providers, each with a display name and an icon, and looks a provider up by its
 * name.
 */
package com.sysazo.local.navitimedrive.data.spotdetail

import com.sysazo.local.navitimedrive.R

enum class TicketProviderType(val providerName: String, val iconResId: Int) {

    ASOVIEW("asoview", R.drawable.ic_ticket_provider_asoview),

    PASS_ME("PassMe", R.drawable.ic_ticket_provider_passme),
    ;

    companion object {
        /**
         * Matches the exact name, with case mattering, and returns null instead of a fallback when
         * no provider matches.
         */
        fun findByName(targetName: String) = values().firstOrNull { it.providerName == targetName }
    }
}
