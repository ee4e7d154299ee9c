/*
 * Binds the default my-location menu dialog layout to a MyLocationMenuDialogViewModel. Setters and
 * observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, reads only the view-model values whose bits are set, and pushes them into
 * the address text and the my-spot row. Four ClickListener objects, each carrying a numeric id,
 * route taps back through onClick to the matching view-model method. The constructor must end with
 * invalidateAll so the first pass attaches the listeners and fills every view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.mylocationmenu.MyLocationMenuDialogViewModel;

import callback.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MyLocationMenuDialogBindingImpl extends MyLocationMenuDialogBinding implements ClickListener.ClickHandler {

    public final TextView addressNameView;
    public final TextView spotDetailView;
    public final TextView lanraZoView;
    public final TextView iconTypeView;
    public final TextView closeView;
    /**
     * Each listener passes its id to onClick: 1 spot detail, 2 my-spot record/edit, 3 icon type, 4
     * close. Changing an id here without changing onClick sends that tap nowhere.
     */
    public final ClickListener lanraZoClickListener;
    public final ClickListener iconTypeClickListener;
    public final ClickListener closeClickListener;
    public final ClickListener spotDetailClickListener;

    public MyLocationMenuDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns seven view slots, indexes 0 to 6. The
        // private constructor casts them to the layout's container and text views, so the order of
        // the casts must match the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }
    private MyLocationMenuDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , null
            , null
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.addressNameView = (TextView) bindings[2];
        this.addressNameView.setTag(null);
        this.spotDetailView = (TextView) bindings[3];
        this.spotDetailView.setTag(null);
        this.lanraZoView = (TextView) bindings[4];
        this.lanraZoView.setTag(null);
        this.iconTypeView = (TextView) bindings[5];
        this.iconTypeView.setTag(null);
        this.closeView = (TextView) bindings[6];
        this.closeView.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets code that holds only the
        // root view look the binding up again.
        root.setTag(R.id.dataBinding, this);
        // listeners
        lanraZoClickListener = new ClickListener(this, 2);
        iconTypeClickListener = new ClickListener(this, 3);
        closeClickListener = new ClickListener(this, 4);
        spotDetailClickListener = new ClickListener(this, 1);
        // All four listeners must exist before this call, because the first executeBindings pass
        // (bit 0x8) attaches them to their views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits instead of ORing into them. Bit 0x8 falls in both the
                // 0xd and 0xe masks, so the next pass re-reads both observables and also
                // re-attaches the click listeners, which no other bit does.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable com.sysazo.local.navitimedrive.presentation.mylocationmenu.MyLocationMenuDialogViewModel viewModel) {
        // The reference is stored before the dirty bit so the scheduled rebind reads the new
        // model. Bit 0x4 falls in both masks, so both observables are re-fetched and
        // re-registered, but listeners are not re-attached. A null model is accepted: the row
        // falls back to the record text and add icon, and the address becomes null.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Each branch reads the model at tap time, so a tap while no model is set does nothing.
        // Ids outside 1 to 4 are ignored.
        if (sourceId == 1) {
            MyLocationMenuDialogViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onClickSpotDetail();
            }
        } else if (sourceId == 2) {
            MyLocationMenuDialogViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onClickLanraZo();
            }
        } else if (sourceId == 3) {
            MyLocationMenuDialogViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onClickMyLocationIconType();
            }
        } else if (sourceId == 4) {
            MyLocationMenuDialogViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onClickClose();
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 watches isLanraZo and slot 1 watches addressName.
            case 0 :
                return onChangeViewModelIsLanraZo((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAddressName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id an observable reports for a change of its whole value, sets bit 0x1
     * and returns true. Any other id leaves the flags alone and returns false, so no rebind is
     * requested.
     */
    private boolean onChangeViewModelIsLanraZo(ObservableBoolean ViewModelIsLanraZo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the isLanraZo handler, but sets bit 0x2, which only the 0xe mask (address text)
     * picks up.
     */
    private boolean onChangeViewModelAddressName(ObservableField<java.lang.String> ViewModelAddressName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lanraZoText = null;
        boolean viewModelIsLanraZoGet = false;
        java.lang.String viewModelAddressNameGet = null;
        ObservableField<java.lang.String> viewModelAddressName = null;
        android.graphics.drawable.Drawable lanraZoDrawable = null;
        ObservableBoolean viewModelIsLanraZo = null;
        com.sysazo.local.navitimedrive.presentation.mylocationmenu.MyLocationMenuDialogViewModel viewModel = this.viewModel;

        // 0xd means isLanraZo, viewModel or invalidate-all. 0xe means addressName, viewModel or
        // invalidate-all. 0xf is their union.
        if ((dirtyFlags & 0xfL) != 0) {

                // Example: an isLanraZo change leaves only 0x1 set. 0x1 & 0xd is 1, so this block
                // runs, but 0x1 & 0xe is 0, so the address is neither re-read nor rewritten.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLanraZo
                        viewModelIsLanraZo = viewModel.isLanraZo();
                    }
                    // Re-points slot 0 at the current isLanraZo observable, or at none when there
                    // is no model, so later changes to it arrive in onFieldChange as local field
                    // 0.
                    updateRegistration(0, viewModelIsLanraZo);


                    // With no view model or field, isLanraZo reads false, so the row shows the
                    // record text and the add-spot icon.
                    if (viewModelIsLanraZo != null) {
                        // read viewModel.isLanraZo.get()
                        viewModelIsLanraZoGet = viewModelIsLanraZo.get();
                    }
                // Records in the local flags which branch of isLanraZo was taken: 0x10 and 0x40
                // mean false, 0x20 and 0x80 mean true.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsLanraZoGet) {
                            dirtyFlags |= 0x20L | 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x40L;
                    }
                }


                    // read viewModel.isLanraZo.get() ? R.string.my_location_menu_my_spot_edit : R.string.my_location_menu_my_spot_record
                    lanraZoText = ((viewModelIsLanraZoGet) ? (lanraZoView.getResources().getString(R.string.my_location_menu_my_spot_edit)) : (lanraZoView.getResources().getString(R.string.my_location_menu_my_spot_record)));
                    // read viewModel.isLanraZo.get() ? R.drawable.vector_my_spot : R.drawable.vector_add_my_spot
                    lanraZoDrawable = ((viewModelIsLanraZoGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(lanraZoView.getContext(), R.drawable.vector_my_spot)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(lanraZoView.getContext(), R.drawable.vector_add_my_spot)));
                }


                if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.addressName
                            viewModelAddressName = viewModel.getAddressName();
                        }
                        // Slot 1 is re-pointed the same way, at the current addressName field.
                        updateRegistration(1, viewModelAddressName);


                        if (viewModelAddressName != null) {
                            // read viewModel.addressName.get()
                            viewModelAddressNameGet = viewModelAddressName.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for bits 0x2, 0x4 or 0x8. With no model or field the text is set to null.
            TextViewBindingAdapter.setText(this.addressNameView, viewModelAddressNameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full invalidation (0x8) reaches here, so model swaps and field changes never
            // re-attach listeners.
            this.spotDetailView.setOnClickListener(spotDetailClickListener);
            this.lanraZoView.setOnClickListener(lanraZoClickListener);
            this.iconTypeView.setOnClickListener(iconTypeClickListener);
            this.closeView.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Icon and text switch together: the edit text with the my-spot icon when isLanraZo is
            // true, the record text with the add icon otherwise.
            TextViewBindingAdapter.setDrawableLeft(this.lanraZoView, lanraZoDrawable);
            TextViewBindingAdapter.setText(this.lanraZoView, lanraZoText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLanraZo
        flag 1 (0x2L): viewModel.addressName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isLanraZo.get() is false
        flag 5 (0x20L): viewModel.isLanraZo.get() is true
        flag 6 (0x40L): viewModel.isLanraZo.get() is false
        flag 7 (0x80L): viewModel.isLanraZo.get() is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the viewModel variable id, and any other id changes nothing. A
        // value of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((com.sysazo.local.navitimedrive.presentation.mylocationmenu.MyLocationMenuDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
