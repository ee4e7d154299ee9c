package com.sysazo.local.navitimedrive.data.net

/**
 * Group Drive System header keys.
 */
class GroupDriveHeader private constructor(){
    /**
     * This class only holds header names. The private constructor stops it from being
     * instantiated.
     */
    companion object {
        /**
         * Group Drive auth key.
         */
        const val API_KEY: String = "x-api-key"
    }
}
