/*
 * Data-binding adapters that set a lane ImageView from one LaneInfo slot. A slot with no info or
 * no direction type hides the view, and any other slot shows it. The simple form picks the target
 * or normal drawable. The stateful form sets both a foreground image and a background chosen by
 * lane position, highlight, append and side flags.
 */
@file:JvmName("LaneBindingAdapters")

package app.guidance3

import android.view.View
import android.widget.ImageView

/**
 * A target lane uses the type's targetResId and every other lane uses normalResId.
 */
fun bindLaneImage(imageView: ImageView, laneInfo: LaneInfoViewModel.LaneInfo?) {
    val imageType = laneInfo?.laneImgType
    if (laneInfo == null || imageType == null) {
        imageView.visibility = View.GONE
    } else {
        imageView.visibility = View.VISIBLE
        val imageResId = if (laneInfo.isTargetLane) {
            imageType.targetResId
        } else {
            imageType.normalResId
        }
        imageView.setImageResource(imageResId)
    }
}

fun bindLaneImageWithState(
    imageView: ImageView,
    laneInfo: LaneInfoViewModel.LaneInfo?,
    isStDirection: Boolean?,
    rslDirectionSt: Boolean?
) {
    // If either direction flag is still null, the view is left exactly as it was, including its
    // visibility.
    if (isStDirection == null || rslDirectionSt == null) return
    val imageType = laneInfo?.laneImgType
    if (laneInfo == null || imageType == null) {
        imageView.visibility = View.GONE
    } else {
        imageView.visibility = View.VISIBLE
        val main = if (laneInfo.isTargetLane) {
            imageType.pickRes(rslDirectionSt, isStDirection)
        } else {
            imageType.pickRes(rslDirectionSt, isStDirection)
        }

        val laneImage = if (isStDirection) {
            imageType.pickLaneImage(
                position = laneInfo.laneIndex,
                highlighted = laneInfo.isTargetLane,
                appended = laneInfo.isAppend,
                sideVariant = laneInfo.isSide
            )
        } else {
            imageType.pickLaneImage(
                position = laneInfo.laneIndex,
                highlighted = laneInfo.isTargetLane,
                appended = laneInfo.isAppend,
                sideVariant = laneInfo.isSide
            )
        }

        // The foreground comes from pickRes and the background from pickLaneImage, so the view
        // shows two layered drawables.
        imageView.setImageResource(main)
        imageView.setBackgroundResource(laneImage)

    }
}
