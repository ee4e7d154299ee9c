/*
 * Gives each billing failure kind a string resource id; code that reports the error can show the
 * message by reading messageResId and needs no mapping of its own.
 */
package app.billing;

import com.sysazo.local.navitimedrive.R;

public enum BillingErrorType {
    PURCHASE_ERROR(R.string.member_billing_purchase_error),
    RESTORE_ERROR(R.string.member_billing_restore_error),
    NOT_SUPPORTED(R.string.member_billing_not_supported),
    DUPLICATE_PURCHASED(R.string.duplicate_billing_error_dialog_title),
    NO_ITEM(R.string.member_billing_purchase_no_item_error),
    NO_ORDER(R.string.member_billing_restore_noorder),
    COMMON(R.string.loading_error_long);

    /**
     * Holds an R.string id, not text; resolve it through Android resources before display.
     */
    public final int messageResId;

    BillingErrorType(int i) {
        this.messageResId = i;
    }
}
