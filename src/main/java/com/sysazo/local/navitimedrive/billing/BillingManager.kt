package com.sysazo.local.navitimedrive.billing

/**
 * Has no public members; its only state is the private lambda below.
 */
class BillingManager {
    // Suspend block that does nothing.
    private val suspendBlock: suspend () -> Unit = {}
}
