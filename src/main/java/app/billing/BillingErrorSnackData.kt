/*
 * Error snack payload: type defaults to COMMON, text to null.
 */
package app.billing

data class BillingErrorSnackData(
    val type: BillingErrorType = BillingErrorType.COMMON,
    val text: String? = null,
)
