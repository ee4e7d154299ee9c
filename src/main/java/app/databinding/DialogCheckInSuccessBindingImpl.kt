/*
 * Binds the check-in success dialog to its view model. Spot data fills three texts and a
 * circle-cropped image, and an observed orientation value decides whether the header or the footer
 * image shows. setViewModel and changes of the orientation ObservableInt set separate bits in
 * dirtyFlags. executeBindings takes and clears those bits and refreshes only the affected views.
 * Taps on the header and footer images both come back through _internalCallbackOnClick and end in
 * the view model's onClickClose.
 */
package app.databinding

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.adapters.CircleCropTransformation
import app.adapters.CircleImagePlaceholder
import app.adapters.setVisibleIf
import callback.OnClickListener
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.travel.rally.CheckedInSpotData
import com.sysazo.local.navitimedrive.presentation.checkin.CheckInSuccessDialogViewModel
import com.squareup.picasso.Picasso

/**
 * The array positions follow the numbering from mapBindings: 0 is the ScrollView, 1 closeIcon, 2
 * messageText, 3 actionText, 4 titleText, 5 footerImage and 6 headerImage.
 */
class DialogCheckInSuccessBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DialogCheckInSuccessBinding(
    bindingComponent,
    root,
    bindings[1] as ImageView,
    bindings[0] as ScrollView,
    bindings[4] as TextView,
    bindings[2] as TextView,
    bindings[3] as TextView,
    bindings[6] as ImageView,
    bindings[5] as ImageView
), OnClickListener.Listener {
    /**
     * Bit 1 marks an orientation change, 2 a new view model and 4 a full invalidation. The field
     * starts with all bits set until init calls invalidateAll.
     */
    @JvmField
    var dirtyFlags: Long = -1L
    @JvmField
    val footerImageClickListener: OnClickListener
    @JvmField
    val headerImageClickListener: OnClickListener

    /**
     * 10 slots: the seven views above plus three found by the ids in sViewsWithIds, which sit at 7
     * to 9 and are not exposed as fields.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds))

    init {
        closeIcon.setTag(null)
        scrollContainer.setTag(null)
        titleText.setTag(null)
        messageText.setTag(null)
        actionText.setTag(null)
        headerImage.setTag(null)
        footerImage.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Source ids 1 and 2 tell the two images apart in _internalCallbackOnClick.
        footerImageClickListener = OnClickListener(this, 1)
        headerImageClickListener = OnClickListener(this, 2)
        invalidateAll()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        var changed = false
        // Only slot 0, the orientation, is observed; fieldId 0 marks it dirty with bit 1.
        if (localFieldId != 0) {
            return false
        }
        obj as ObservableInt?
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
                changed = true
            }
        }
        return changed
    }

    override fun setViewModel(viewModel: CheckInSuccessDialogViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(327)
        requestRebind()
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View?) {
        // Both ids lead to onClickClose, so the header and footer images act the same; with no
        // view model a tap does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.onClickClose()
                }
            }
        } else {
            val viewModel = mViewModel
            if (viewModel != null) {
                viewModel.onClickClose()
            }
        }
    }

    public override fun executeBindings() {
        var dirty = 0L
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val viewModel = mViewModel
        // 7 is any of the three bits. The orientation is re-read on each of them, so a new view
        // model moves the registration to its own orientation observable.
        val dirtyOrientation = dirty and 7L
        var orientation: ObservableInt? = null
        var imageUrl: String? = null
        var footerVisible = false
        var headerVisible = false
        var spotPr: String? = null
        var spotName: String? = null
        var rallyTitle: String? = null
        if (dirtyOrientation != 0L) {
            // Spot data is read only for a new view model or a full pass (6). A lone orientation
            // change leaves these locals null, but it also skips the block that would apply them.
            if ((dirty and 6L) != 0L) {
                val data: CheckedInSpotData? = viewModel?.data
                if (data != null) {
                    imageUrl = data.imageUrl
                    spotPr = data.spotPr
                    spotName = data.spotName
                    rallyTitle = data.rallyTitle
                }
            }
            if (viewModel != null) {
                orientation = viewModel.orientation
            }
            updateRegistration(0, orientation)
            // Example: orientation 1 shows only the footer image and 2 only the header image; 0, a
            // null observable or any other value hides both.
            val orientationValue = orientation?.get() ?: 0
            footerVisible = orientationValue == 1
            headerVisible = orientationValue == 2
        }
        if ((dirty and 6L) != 0L) {
            // The spot image is loaded into closeIcon.
            val view = closeIcon
            val transformation = CircleCropTransformation()
            // With no URL, the bundled common_no_image drawable is decoded and circle-cropped
            // right away. Otherwise Picasso loads the URL asynchronously with the same crop,
            // passing a CircleImagePlaceholder as the load callback.
            if (imageUrl.isNullOrEmpty()) {
                if (view.context != null) {
                    val bitmap: Bitmap = BitmapFactory.decodeResource(view.resources, R.drawable.common_no_image)
                    val transformed = transformation.transform(bitmap)
                    view.setImageBitmap(transformed)
                }
            } else {
                Picasso.get()
                    .load(imageUrl)
                    .transform(transformation)
                    .into(view, CircleImagePlaceholder(view, transformation))
            }
            // A null view model or null data sets the three texts to null.
            TextViewBindingAdapter.setText(titleText, rallyTitle)
            TextViewBindingAdapter.setText(messageText, spotName)
            TextViewBindingAdapter.setText(actionText, spotPr)
        }
        if ((dirty and 4L) != 0L) {
            // Listeners are attached only on a full pass and stay in place afterwards.
            headerImage.setOnClickListener(headerImageClickListener)
            footerImage.setOnClickListener(footerImageClickListener)
        }
        if (dirtyOrientation != 0L) {
            setVisibleIf(headerImage, headerVisible)
            setVisibleIf(footerImage, footerVisible)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 4 alone runs every block, since each mask in executeBindings includes it.
            dirtyFlags = 4L
        }
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // These ids fill slots 7 to 9 of the mapped views.
            sViewsWithIds.put(R.id.check_in_rally_success_dialog, 7)
            sViewsWithIds.put(R.id.check_in_rally_success_dialog_title, 8)
            sViewsWithIds.put(R.id.check_in_rally_success_dialog_section_text, 9)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Any other variable id returns false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel(variable as CheckInSuccessDialogViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
