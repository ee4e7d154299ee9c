package app.launcher

import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri

/**
 * Each entry pairs a scheme code, handed to storeUriPrefix to build the URI prefix, with the code that is
 * appended after that prefix.
 */
enum class SysazoApp(scheme: Int, code: String) {
    SYSAZO(1, "com.sysazo.local.sysazo"),
    DRIVE_SUPPORTER(1, "com.sysazo.local.navitimedrive"),
    SYSAZO_TRANSFER(1, "com.sysazo.local.nttransfer"),
    SYSAZO_TRANSFER_TABLET(1, "com.sysazo.local.transfertablet"),
    SYSAZO_CYCLE(1, "com.sysazo.local.cycle"),
    SYSAZO_TOURING(1, "com.sysazo.local.bike"),
    SYSAZO_BUS(1, "com.sysazo.local.bus"),
    CROWD_REPORT(1, "com.sysazo.local.crowdreport"),
    CAR_SYSAZO(1, "com.sysazo.local.carnavitime"),
    TRUCK(1, "com.sysazo.local.navitimetruck"),
    ALKOO(1, "com.sysazo.local.alkoo"),
    PLAT(1, "com.sysazo.local.plat"),
    JAPAN_TRAVEL(1, "com.sysazo.inbound.walk"),
    NAVIWALK(2, "9573100000001"),
    NAVIWALK_GOOGLE_PLAY(1, "com.sysazo.local.naviwalk.gl"),
    AU_DRIVE(2, "9573100000004"),
    AU_DRIVE_GOOGLE_PLAY(1, "com.sysazo.local.audrive.gl"),
    AU_CARNAVI(1, "com.sysazo.local.aucarnavi.gl"),
    SYSAZO_FOR_SMARTPASS(2, "6105800000005"),
    DRIVE_SUPPORTER_FOR_SMARTPASS(2, "6105800000004"),
    SYSAZO_TRANSFER_FOR_SMARTPASS(2, "6105800000002"),
    SYSAZO_CYCLE_FOR_SMARTPASS(2, "6105800000006"),
    SYSAZO_BUS_FOR_SMARTPASS(2, "6105800000001"),
    CROWD_REPORT_FOR_SMARTPASS(2, "6105800000003"),
    SYSAZO_DRIVE_FOR_SUGOTOKU(3, "10000016649");

    /**
     * Built once per entry when the enum loads. For example, SYSAZO_CYCLE gives storeUriPrefix(1)
     * followed by "com.sysazo.local.cycle".
     */
    val uri: Uri = "${storeUriPrefix(scheme)}${code}".toUri()

    fun createViewIntent(): Intent {
        return Intent(
            Intent.ACTION_VIEW,
            uri
        ).apply {
            // Needed to start an activity from a context that is not an activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }
}

/**
 * The URI prefix of the app store that a scheme code names: 1 is Google Play's details page; the
 * stores of codes 2 and 3 (numeric store ids) have no prefix in the sources, so their ids are
 * looked up through the store search.
 */
private fun storeUriPrefix(scheme: Int): String =
    if (scheme == 1) "market://details?id=" else "market://search?q="
