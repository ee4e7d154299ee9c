/*
 * Bundles an error dialog's Int texts and its positive-button suspend action.
 */
package app.billing

data class BillingErrorDialogData(
    val title: Int,
    val message: Int,
    val positiveText: Int,
    val negativeText: Int? = null,
    val positive: suspend () -> Unit,
)
