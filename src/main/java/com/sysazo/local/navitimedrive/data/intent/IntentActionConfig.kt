/*
 * Groups the constant strings for intents received from the navigation app; the root activity name
 * and the scheme-plus-authority prefix are built from the other constants at compile time.
 */
package com.sysazo.local.navitimedrive.data.intent

/**
 * ナビタイムから受け取る Intent に関する設定値
 */
class IntentActionConfig {
    companion object {
        const val PROVIDER_AUTHORITY_BASE = "com.sysazo.local.navitimedrive"
        const val INTENT_AUTHORITY = "navitimedrive"
        const val INTENT_SCHEME = "launchnavitime"
        const val INTENT_ROOT_ACTIVITY = "$PROVIDER_AUTHORITY_BASE.NTMainSysazo"
        const val INTENT_SCHEME_HOST = "$INTENT_SCHEME://$INTENT_AUTHORITY"
    }
}
