/*
 * Binds the landscape variant of the my-location menu dialog to the same view model with the same
 * dirty-bit scheme. Setters and observable callbacks set bits in dirtyFlags and request a rebind.
 * executeBindings snapshots the bits, re-reads only the affected observables and updates the
 * my-spot row and the address text. Here the close tap is taken on the title text held by the
 * superclass rather than on a separate close view, and an extra content container is located by id
 * through VIEW_IDS. The constructor ends with invalidateAll so the first pass attaches all four
 * listeners.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import viewtags.BindingTags;
import androidx.appcompat.content.res.AppCompatResources;
import app.databinding.ItemSpotDetailDiscountParkingParentSpotBindingImpl;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.mylocationmenu.MyLocationMenuDialogViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MyLocationMenuDialogBindingLandImpl extends MyLocationMenuDialogBinding implements ClickListener.ClickHandler {

    /**
     * Maps the content container's id to slot 7, so mapBindings stores that view at bindings[7]
     * although it gets no binding expressions. The constructor hands it to the superclass as a
     * ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.my_location_menu_dialog_content , 7);
    }

    // one bit per binding that still has to be evaluated
    public long dirtyFlags;
    public final TextView addressText;
    public final TextView spotDetailText;
    public final TextView lanraZoText;
    public final TextView iconTypeText;

    public MyLocationMenuDialogBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots are requested: 0 to 5 are the views bound below, 6 becomes the superclass
        // title TextView, and 7 is filled through VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private MyLocationMenuDialogBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[6], (ConstraintLayout) bindings[7]);
        // Starts with every bit set, but invalidateAll at the end of the constructor replaces this
        // with just 8.
        this.dirtyFlags = -1L;
        // titleText can be used here only because the super call has already stored bindings[6] in
        // it.
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.addressText = (TextView) bindings[2];
        this.addressText.setTag(null);
        this.spotDetailText = (TextView) bindings[3];
        this.spotDetailText.setTag(null);
        this.lanraZoText = (TextView) bindings[4];
        this.lanraZoText.setTag(null);
        this.iconTypeText = (TextView) bindings[5];
        this.iconTypeText.setTag(null);
        // Stored under BindingTags.dataBinding on the root so the binding can be found again from
        // the root view.
        root.setTag(BindingTags.dataBinding, this);
        // The ids must agree with onClick: 1 spot detail, 2 my-spot, 3 icon type, 4 close.
        this.iconTypeListener = new ClickListener(this, 3);
        this.lanraZoListener = new ClickListener(this, 2);
        this.closeListener = new ClickListener(this, 4);
        this.spotDetailListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(MyLocationMenuDialogViewModel value) {
        // Storing the model first lets the scheduled pass read it. Bit 4 falls in both the 0xd and
        // 0xe masks, so both observables are re-fetched from the new model, or reset to their
        // defaults if it is null. Listeners are left as they are.
        this.viewModel = value;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites all pending bits with 8. Both masks match 8, and it alone re-attaches the
            // click listeners.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isLanraZo observable and 1 is the address name. These match the
        // updateRegistration slots in l().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLanraZo((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAddressName((ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, the id reported when the whole observable value changes, sets bit 0x1 and
     * returns true. Other ids return false, so no rebind follows.
     */
    private boolean onChangeViewModelIsLanraZo(ObservableBoolean ViewModelIsLanraZo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as the isLanraZo handler but sets 0x2, which only the address update picks up.
     */
    private boolean onChangeViewModelAddressName(ObservableField<String> ViewModelAddressName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy is taken and the field cleared under the lock, so changes arriving mid-pass
            // set new bits and get their own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable viewModelIsLanraZoMyLocationIconTypeDAddLocationDrawableViewVectorLanraZo = null;
        androidx.databinding.ObservableBoolean viewModelIsLanraZo = null;
        java.lang.String viewModelAddressNameString = null;
        java.lang.String viewModelIsLanraZoBooleanLanraZoTextGetResourcesGetStringViewModelIsLanraZoMyLocationMenuLanraZoEditMyLocationMenuLanraZoRecord = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddressName = null;
        com.sysazo.local.navitimedrive.presentation.mylocationmenu.MyLocationMenuDialogViewModel viewModel = this.viewModel;
        boolean viewModelIsLanraZoBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {

                    // Computed once and shared by both branches below, each of which fetches its
                    // own observable from the model.
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);


            // 0xd is set when isLanraZo changed (0x1), the view model changed (0x4) or a full
            // rebind happened (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                            viewModelIsLanraZo = viewModel.isLanraZo();
                    }
                    // Re-points slot 0 at the current isLanraZo observable, or at none when the
                    // model is null, so later changes arrive in onFieldChange as local field 0.
                    updateRegistration(0, viewModelIsLanraZo);


                    if (viewModelIsLanraZo != null) {
                            // Stays false when no model or observable is available.
                            viewModelIsLanraZoBoolean = viewModelIsLanraZo.get();
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelIsLanraZoBoolean) {
                                dirtyFlags |= 0x20L;
                                        dirtyFlags |= 0x80L;
                        } else {
                                dirtyFlags |= 0x10L;
                                        dirtyFlags |= 0x40L;
                        }
                    }


                    // Example: with isLanraZo true the edit string and the my-spot drawable are
                    // chosen. With false, or with no model, the record string and the add-spot
                    // drawable are chosen.
                    viewModelIsLanraZoBooleanLanraZoTextGetResourcesGetStringViewModelIsLanraZoMyLocationMenuLanraZoEditMyLocationMenuLanraZoRecord = ((viewModelIsLanraZoBoolean) ? (lanraZoText.getResources().getString(R.string.my_location_menu_my_spot_edit)) : (lanraZoText.getResources().getString(R.string.my_location_menu_my_spot_record)));
                    viewModelIsLanraZoMyLocationIconTypeDAddLocationDrawableViewVectorLanraZo = AppCompatResources.getDrawable(lanraZoText.getContext(), ((viewModelIsLanraZoBoolean) ? (R.drawable.vector_my_spot) : (R.drawable.vector_add_my_spot)));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                            viewModelAddressName = viewModel.getAddressName();
                    }
                    // Slot 1 is re-pointed at the current addressName field in the same way.
                    updateRegistration(1, viewModelAddressName);


                    if (viewModelAddressName != null) {
                            viewModelAddressNameString = viewModelAddressName.get();
                    }
            }
        }
        // Listeners are attached only on a full invalidation. The close listener goes on the title
        // text, so tapping the title calls onClickClose.
        if ((dirtyFlags & 0x8L) != 0) {
            this.lanraZoText.setOnClickListener(this.lanraZoListener);
            this.spotDetailText.setOnClickListener(this.spotDetailListener);
            this.titleText.setOnClickListener(this.closeListener);
            this.iconTypeText.setOnClickListener(this.iconTypeListener);
        }
        // Drawable and text come from the same boolean in one pass, so icon and label always
        // change together.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.lanraZoText, viewModelIsLanraZoMyLocationIconTypeDAddLocationDrawableViewVectorLanraZo);
            TextViewBindingAdapter.setText(this.lanraZoText, viewModelIsLanraZoBooleanLanraZoTextGetResourcesGetStringViewModelIsLanraZoMyLocationMenuLanraZoEditMyLocationMenuLanraZoRecord);
        }
        // Runs for bits 2, 4 or 8. The address text becomes null if there is no model or field.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.addressText, viewModelAddressNameString);
        }
    }

    @Override
    public final void onClick(int callbackId, View viewRef) {
        // Each case reads the model at tap time and does nothing when none is set. Ids outside 1
        // to 4 are ignored.
        switch(callbackId) {
            case 1: {
                com.sysazo.local.navitimedrive.presentation.mylocationmenu.MyLocationMenuDialogViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickSpotDetail();
                }
                break;
            }
            case 2: {
                com.sysazo.local.navitimedrive.presentation.mylocationmenu.MyLocationMenuDialogViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickLanraZo();
                }
                break;
            }
            case 4: {
                com.sysazo.local.navitimedrive.presentation.mylocationmenu.MyLocationMenuDialogViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickClose();
                }
                break;
            }
            case 3: {
                com.sysazo.local.navitimedrive.presentation.mylocationmenu.MyLocationMenuDialogViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickMyLocationIconType();
                }
                break;
            }
        }
    }
    // Listeners
    public final ClickListener iconTypeListener;
    /**
     * These final fields are assigned in the constructor and attached to views in executeBindings
     * only when bit 8 is set.
     */
    public final ClickListener lanraZoListener;
    public final ClickListener closeListener;
    public final ClickListener spotDetailListener;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the viewModel id is accepted. Any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((MyLocationMenuDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
