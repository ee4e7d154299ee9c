/*
 * Binds a vehicle edit card to its view model. One image view gets the default icon resource and a
 * chosen bitmap, and a placeholder image is shown only while no bitmap exists; the nick name field
 * is two-way. The view model's three observable fields are registered as local fields 0 to 2, and
 * their changes set dirty bits 1, 2 and 4; setViewModel sets 8 and invalidateAll sets 16.
 * executeBindings re-reads only the fields whose bit, 8 or 16 is on, and re-registers their
 * listeners. Edits flow back through nickNameWatcher, and icon taps reach the view model through
 * onClick.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.adapters.EditTextAdapters;
import app.adapters.ImageViewBindings;
import app.adapters.ViewExtensionsKt;
import callback.ClickListener;

import com.peldato.speech.R;
import com.google.android.material.textfield.TextInputEditText;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditTopViewModel;

public final class ItemVehicleRegisterEditCardBindingImpl extends ItemVehicleRegisterEditCardBinding implements ClickListener.ClickHandler {

    /**
     * Slots 4 to 8 hold views found by id, since they carry no binding expressions; mapBindings
     * fills nine slots in all.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.car_info_card_title, 5);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.vehicle_register_edit_card_explanation, 6);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.vehicle_register_car_nick_name_edit, 7);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.vehicle_icon, 8);
    }

    /**
     * Created in the constructor with source id 1; it routes icon taps to onClick.
     */
    @Nullable
    public final ClickListener iconClickCallback;
    // Writes the edited text back into the view model's nick name.
    public InverseBindingListener nickNameWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String str = TextViewBindingAdapter.getTextString(inputText);
            VehicleRegisterEditTopViewModel vehicleRegisterEditTopViewModel = mViewModel;
            boolean defaultValue = false;
            // Nothing happens when no view model or nick name field is set. Otherwise set triggers
            // onChangeViewModelNickName and a rebind, and TextViewBindingAdapter.setText skips
            // text already shown, so the edit does not loop.
            if (vehicleRegisterEditTopViewModel != null) {
                ObservableField<String> hasOne = vehicleRegisterEditTopViewModel.getNickName();
                if (hasOne != null) {
                    defaultValue = true;
                }
                if (defaultValue) {
                    hasOne.set(str);
                }
            }
        }
    };

    /**
     * Set to -1 in the constructor, then replaced by 16 through invalidateAll; bits 1, 2 and 4
     * mark field changes and bit 8 a new view model.
     */
    public long mDirtyFlags;

    @NonNull
    public final ImageView vehicleIconBackground;
    @NonNull
    public final ImageView vehicleIconForeground;

    public ItemVehicleRegisterEditCardBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    private ItemVehicleRegisterEditCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (FrameLayout) objArr[8], (TextInputEditText) objArr[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.vehicleIconBackground = (ImageView) objArr[2];
        this.vehicleIconBackground.setTag(null);
        this.vehicleIconForeground = (ImageView) objArr[3];
        this.vehicleIconForeground.setTag(null);
        this.inputText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first executeBindings pass attaches this callback to the icon view.
        this.iconClickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls in executeBindings: 0 is the default icon, 1 the
        // nick name and 2 the vehicle icon. A true return makes the library request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDefaultVehicleIcon((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelNickName((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelVehicleIcon((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelNickName(ObservableField<String> observableField, int fieldId) {
        // Only field id 0, the whole-value change that ObservableField.set reports, marks the nick
        // name dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelDefaultVehicleIcon(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelVehicleIcon(ObservableField<Bitmap> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void setViewModel(@Nullable VehicleRegisterEditTopViewModel vehicleRegisterEditTopViewModel) {
        this.mViewModel = vehicleRegisterEditTopViewModel;
        synchronized (this) {
            // Bit 8 makes the next pass read all three fields of the new model and move the
            // listeners onto them.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        VehicleRegisterEditTopViewModel vehicleRegisterEditTopViewModel = this.mViewModel;
        boolean hasViewModel = false;
        // A tap with no view model is ignored; the source id is not checked.
        if (vehicleRegisterEditTopViewModel != null) {
            hasViewModel = true;
        }
        if (hasViewModel) {
            vehicleRegisterEditTopViewModel.onClickVehicleIcon();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VehicleRegisterEditTopViewModel model = this.mViewModel;
        Integer defaultIconRes;
        boolean noVehicleIcon;
        String nickNameText;
        Bitmap vehicleIconBitmap;
        // 0x1f matches any bit. 0x19, 0x1a and 0x1c add the view-model bit and the all bit to each
        // field's own bit, so a new model refreshes all three.
        if ((0x1fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableField defaultVehicleIcon;
                if (model != null) {
                    defaultVehicleIcon = model.getDefaultVehicleIcon();
                } else {
                    defaultVehicleIcon = null;
                }
                // updateRegistration drops the listener on whatever field was registered under
                // this id and listens to the new one; passing null just drops it.
                updateRegistration(0, defaultVehicleIcon);
                if (defaultVehicleIcon != null) {
                    defaultIconRes = (Integer) defaultVehicleIcon.get();
                } else {
                    defaultIconRes = null;
                }
            } else {
                defaultIconRes = null;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableField nickName;
                if (model != null) {
                    nickName = model.getNickName();
                } else {
                    nickName = null;
                }
                updateRegistration(1, nickName);
                if (nickName != null) {
                    nickNameText = (String) nickName.get();
                } else {
                    nickNameText = null;
                }
            } else {
                nickNameText = null;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableField vehicleIcon;
                if (model != null) {
                    vehicleIcon = model.getVehicleIcon();
                } else {
                    vehicleIcon = null;
                }
                updateRegistration(2, vehicleIcon);
                if (vehicleIcon != null) {
                    vehicleIconBitmap = (Bitmap) vehicleIcon.get();
                } else {
                    vehicleIconBitmap = null;
                }
                // Example: with no bitmap yet, the foreground placeholder becomes visible; once a
                // bitmap is set, it is hidden.
                noVehicleIcon = vehicleIconBitmap == null;
            } else {
                vehicleIconBitmap = null;
                noVehicleIcon = false;
            }
        } else {
            defaultIconRes = null;
            nickNameText = null;
            vehicleIconBitmap = null;
            noVehicleIcon = false;
        }
        if ((0x19L & dirtyFlags) != 0L) {
            // The default resource goes to the background of the icon view, and the bitmap below
            // goes to its image.
            ViewExtensionsKt.setBackgroundResource(vehicleIconBackground, defaultIconRes);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            ImageViewBindings.setImageBitmap(vehicleIconBackground, vehicleIconBitmap);
            ViewExtensionsKt.setVisibleIf(vehicleIconForeground, noVehicleIcon);
        }
        // One-time setup on the first binding pass.
        if ((0x10L & dirtyFlags) != 0L) {
            // Bit 16 returns with every invalidateAll call, so this setup also runs again then.
            ImageViewBindings.setRoundedOutline(vehicleIconBackground);
            ViewBindingAdapter.setOnClick(vehicleIconBackground, iconClickCallback, true);
            EditTextAdapters.setSelectionToEnd(inputText);
            // Only the after-change hook is given; it feeds nickNameWatcher, which writes the text
            // back into the model.
            TextViewBindingAdapter.setTextWatcher(inputText, null, null, null, nickNameWatcher);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // Pushes the model's nick name into the field when the name or the model changes; a
            // null name leaves the field empty.
            TextViewBindingAdapter.setText(inputText, nickNameText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while a field change, a new view model or invalidateAll has not yet been
            // applied.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((VehicleRegisterEditTopViewModel) variable);
        }
        else {
            // Only the viewModel id is accepted; other ids return false.
            variableSet = false;
        }
        return variableSet;
    }
}
