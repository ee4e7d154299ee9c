/*
 * Hands the adapter to the image pager and keeps the title showing the current image number out of
 * the total. Bit 1 marks a change in the adapter's observed current position, bit 2 a new adapter,
 * and bit 4 a full refresh. executeBindings snapshots the bits and rebuilds the title on any of
 * them. It sets the pager's adapter only on bit 2 or bit 4, so paging updates the title without
 * replacing the pager's adapter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.spotdetail.image.SpotDetailImageDialogAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

public final class DialogSpotDetailImageBindingImpl extends DialogSpotDetailImageBinding {

    /**
     * Starting at -1 reports a pending rebind before the first pass; the constructor's
     * invalidateAll then replaces the value with 4.
     */
    public long dirtyFlags = -1L;

    public DialogSpotDetailImageBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private DialogSpotDetailImageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (TextView) views[2], (ViewPager2) views[1]);
        ((ConstraintLayout) views[0]).setTag((Object) null);
        titleText.setTag((Object) null);
        imagePager.setTag((Object) null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    /**
     * Slot 0 is the current-position observable that executeBindings registers.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeImageAdapterCurrentPosition((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means the whole observable changed, which is what set() reports; any other field
     * id is ignored.
     */
    private boolean onChangeImageAdapterCurrentPosition(ObservableInt observableInt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setAdapter(SpotDetailImageDialogAdapter adapter) {
        this.imageAdapter = adapter;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String imageAdapterCurrentPositionGetTitleTextResourcesGetStringSpotDetailImageCount = null;
        SpotDetailImageDialogAdapter adapter = this.imageAdapter;
        java.lang.Integer titleTextResourcesGetStringSpotDetailImageCountImageAdapterCurrentPositionGetJavaLangObjectImageAdapterGetItemCount = null;
        int imageAdapterGetItemCount = 0;
        ObservableInt imageAdapterCurrentPositionGet = null;

        if ((dirtyFlags & 7L) != 0) {


            if (adapter != null) {
                // read adapter.currentPosition
                imageAdapterCurrentPositionGet = adapter.getCurrentPosition();
                // read adapter.getItemCount()
                imageAdapterGetItemCount = adapter.getItemCount();
            }
            // Moves the observer onto the current adapter's position object, or drops it when that
            // object is null, so that later set() calls on it reach onFieldChange.
            updateRegistration(0, imageAdapterCurrentPositionGet);


            // read adapter.currentPosition.get() + 1
            titleTextResourcesGetStringSpotDetailImageCountImageAdapterCurrentPositionGetJavaLangObjectImageAdapterGetItemCount = (imageAdapterCurrentPositionGet != null ? imageAdapterCurrentPositionGet.get() : 0)
                    + 1;


            // Example: position 2 with 5 images gives the arguments 3 and 5 to the count string;
            // with no adapter the arguments are 1 and 0.
            imageAdapterCurrentPositionGetTitleTextResourcesGetStringSpotDetailImageCount = java.lang.String.format(titleText.getResources().getString(R.string.spot_detail_image_count), titleTextResourcesGetStringSpotDetailImageCountImageAdapterCurrentPositionGetJavaLangObjectImageAdapterGetItemCount, imageAdapterGetItemCount);
        }
        if ((dirtyFlags & 7L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, imageAdapterCurrentPositionGetTitleTextResourcesGetStringSpotDetailImageCount);
        }
        // The pager's adapter is set only when the adapter variable has changed or on a full
        // refresh, not when only the position moves.
        if ((dirtyFlags & 6L) != 0) {

            this.imagePager.setAdapter(adapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Only the adapter id is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.adapter == variableId) {
            setAdapter((SpotDetailImageDialogAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
