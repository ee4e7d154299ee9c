/*
 * Adds one car-screen action per GuidanceParams to a MessageTemplate builder. minMeters is used as
 * a string resource for the title, maxMeters as a tinted icon resource, and onDismiss becomes the
 * click handler through ActionClickListener.
 */
package app.car.navigation

import android.content.Context
import androidx.car.app.model.Action
import androidx.car.app.model.MessageTemplate
import app.auto.guide.createTintedIcon
import app.guidance.GuidanceParams

fun MessageTemplate.Builder.addActions(context: Context, vararg actionList: GuidanceParams): MessageTemplate.Builder {
    for (it in actionList) {
        val minMeters = it.minMeters
        val maxMeters = it.maxMeters
        // Params with neither field set are skipped, so no empty action is added.
        if (minMeters != null || maxMeters != null) {
            val builder = Action.Builder()
            if (minMeters != null) {
                builder.setTitle(context.getString(minMeters))
            }
            if (maxMeters != null) {
                val icon = createTintedIcon(context, maxMeters)
                builder.setIcon(icon)
            }
            val model = it.onDismiss
            if (model != null) {
                builder.setOnClickListener(ActionClickListener(model))
            }
            val action = builder.build()
            addAction(action)
        }
    }
    return this
}
