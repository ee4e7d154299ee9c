package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.billing.BillingManager

/**
 * Subclass that binds BillingManager as the TypeToken type argument.
 */
class BillingManagerHolder : TypeToken<BillingManager>()
