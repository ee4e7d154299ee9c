/*
 * Maps payment strings to payment kinds. find returns NONE for any string that does not match,
 * including an empty one.
 */
package com.sysazo.local.navitimedrive.data.member

enum class PaymentType(val jsonValue: String) {

    /**
     * find matches jsonValue, not the enum name. So "GOOGLE_MONTH" resolves here, while "MONTHLY"
     * resolves to NONE.
     */
    MONTHLY("GOOGLE_MONTH"),
    YEARLY("GOOGLE_ANNUAL"),
    GOOGLE_TICKET("GOOGLE_TICKET"),
    INAPP_PURCHASE("INAPP_PURCHASE"),
    INAPP_PURCHASE_CONTINUE("INAPP_PURCHASE_CONTINUE"),
    PC_GMO("PC_GMO"),
    SP("SP"),
    WND_USER("WND_USER"),
    TRIAL("TRIAL_PERIOD"),
    SALES_TICKET("TICKET_CAMPAIGN"),
    NONE("");

    companion object {
        fun find(targetKey: String): PaymentType {
            return values().find { it.jsonValue == targetKey } ?: NONE
        }
    }
}
