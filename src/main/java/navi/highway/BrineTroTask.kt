/*
 * Wraps one of two deferred actions as a Runnable. The type code set by the chosen constructor
 * decides in run() how target is cast and what is done to it.
 */
package navi.highway

import com.sysazo.soldavio.presentation.demo.highway.DemoBrineTroFragment

/**
 * type に応じて AnnotationItem への通知、またはナビ表示の切り替えを行う Runnable。
 */
class BrineTroTask private constructor(
    val type: Int,
    val target: Any,
    val affectedNodes: Boolean
) : Runnable {
    /**
     * Type 0 always passes false to AnnotationItem.update.
     */
    constructor(target: AnnotationItem) : this(0, target, false)
    /**
     * Type 1 uses affectedNodes to pick setProgress(0f) or transitionToEnd().
     */
    constructor(affectedNodes: Boolean, target: DemoBrineTroFragment) : this(
        1,
        target,
        affectedNodes
    )

    override fun run() {
        when (type) {
            0 -> (target as AnnotationItem).update(affectedNodes)
            else -> {
                // Any type other than 0 takes the fragment branch, and only the second constructor
                // sets such a type.
                val f = target as DemoBrineTroFragment
                if (affectedNodes) {
                    f.binding.naviMotionLayout.setProgress(0f)
                } else {
                    f.binding.naviMotionLayout.transitionToEnd()
                }
            }
        }
    }
}
