/*
 * Binds one vehicle card: the view model's card color, car and maker names, nickname, default icon
 * and vehicle bitmap flow through observable fields into the card view, two text views and the
 * third icon, and taps on the first and second icons are routed back to the view model. Setters
 * and field callbacks only set bits in dirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and updates only the views whose mask overlaps them. Each
 * observable field is watched under its own local id 0 to 5, and onFieldChange turns a change on
 * id n into bit 1 << n. Bit 64 marks a new view model and bit 128 a full refresh; both are part of
 * every mask, so either one rereads every field.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import app.adapters.ViewExtensionsKt;
import app.listener2.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;
import com.peldato.speech.R;
import com.sysazo.local.navitimedrive.presentation.address.lower.TextFormatter;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.info.VehicleRegisterInfoViewModel;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.info.VehicleRegisterInfoViewModelKt;

public final class ItemVehicleRegisterInfoCardBindingImpl extends ItemVehicleRegisterInfoCardBinding implements ClickListener.ClickCallback {
    /**
     * Views that have ids but no bindings, with their slots in the mapped array: content at 7 and
     * the card title at 8, after the seven bound views in slots 0 to 6.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Pending-update bits, guarded by synchronized(this): 1 card color, 2 car name, 4 default
     * icon, 8 maker name, 16 nickname, 32 vehicle bitmap, 64 view model, 128 full refresh.
     */
    public long dirtyFlags;
    public final CardView cardView;
    /**
     * Click relays created with ids 2 (delete) and 1 (edit); each calls back into onItemClick with
     * its id, so one method serves both icons.
     */
    public final ClickListener deleteClickCallback;
    public final ClickListener editClickCallback;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.content, 7);
        VIEW_IDS.put(com.sysazo.local.navitimedrive.R.id.car_info_card_title, 8);
    }

    public ItemVehicleRegisterInfoCardBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the layout once and returns 9 slots: the seven bound views in 0 to 6
        // plus the two id-only views from VIEW_IDS.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, VIEW_IDS));
    }

    // The layout's views are mapped once and shared by all the casts below.
    private ItemVehicleRegisterInfoCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order comes from the layout: 5 is firstIcon, 4 secondIcon, 6 thirdIcon, 3 firstText
        // and 2 secondText; 0 is the root and 1 the card, both handled below.
        super(dataBindingComponent, view, (ImageView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[6], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        // Clearing the tags drops the markers that mapBindings used to locate each view.
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.thirdIcon.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        // Tagging the root with this binding lets the binding be found again from its view.
        view.setTag(BindingTags.dataBinding, this);
        // Created before invalidateAll so both relays exist when the full-refresh pass (bit 128)
        // attaches them to the icons.
        this.deleteClickCallback = new ClickListener(this, 2);
        this.editClickCallback = new ClickListener(this, 1);
        // Replaces the -1 set above with only the full-refresh bit 128 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        boolean bl = false;
        boolean bl2 = false;
        boolean bl3 = false;
        boolean bl4 = false;
        boolean bl5 = false;
        ObservableField observableField;
        switch (n) {
            case 0:
                observableField = (ObservableField) object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        bl = true;
                    }
                }
                return bl;
            case 1:
                observableField = (ObservableField) object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        bl4 = true;
                    }
                }
                return bl4;
            case 2:
                observableField = (ObservableField) object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        bl5 = true;
                    }
                }
                return bl5;
            case 3:
                observableField = (ObservableField) object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                        bl2 = true;
                    }
                }
                return bl2;
            case 4:
                observableField = (ObservableField) object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                        bl3 = true;
                    }
                }
                return bl3;
            case 5:
                observableField = (ObservableField) object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(VehicleRegisterInfoViewModel vehicleRegisterInfoViewModel) {
        this.mViewModel = vehicleRegisterInfoViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void onItemClick(int n, View view) {
        VehicleRegisterInfoViewModel vehicleRegisterInfoViewModel;
        boolean bl = false;
        if (n != 1) {
            if (n == 2 && (vehicleRegisterInfoViewModel = this.mViewModel) != null) {
                vehicleRegisterInfoViewModel.onClickDeleteMyCar();
            }
            return;
        }
        VehicleRegisterInfoViewModel vehicleRegisterInfoViewModel2 = this.mViewModel;
        if (vehicleRegisterInfoViewModel2 != null) {
            bl = true;
        }
        if (bl) {
            vehicleRegisterInfoViewModel2.onClickEditMenuDialog();
        }
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VehicleRegisterInfoViewModel viewModel2 = this.mViewModel;
        int cardColor = 0;
        Bitmap vehicleIcon = null;
        String carNameText = null;
        Integer defaultIcon = null;
        String nickName = null;
        // Values are read first and views are written afterwards; 0xff covers every field, model
        // and refresh bit.
        if ((0xffL & dirtyFlags) != 0L) {
            // 193 is 128 + 64 + 1: full refresh, new model or card color change.
            if ((dirtyFlags & 193L) != 0L) {
                ObservableField cardColor2;
                if (viewModel2 != null) {
                    cardColor2 = viewModel2.getCardColor();
                } else {
                    cardColor2 = null;
                }
                // Re-points watcher id 0 at the current model's field, so the field of a replaced
                // model no longer marks bits.
                updateRegistration(0, cardColor2);
                // safeUnbox turns a missing field or a null value into color 0.
                cardColor = safeUnbox(cardColor2 != null ? (Integer) cardColor2.get() : null);
            }
            // 202 is 128 + 64 + 8 + 2. Both names feed one string, so a change to either one
            // rebuilds it and re-registers both fields.
            if ((202L & dirtyFlags) != 0L) {
                ObservableField carName2;
                ObservableField makerName2;
                if (viewModel2 != null) {
                    carName2 = viewModel2.getCarName();
                    makerName2 = viewModel2.getMakerName();
                } else {
                    carName2 = null;
                    makerName2 = null;
                }
                updateRegistration(1, carName2);
                updateRegistration(3, makerName2);
                String carNameText2 = carName2 != null ? (String) carName2.get() : null;
                String makerNameText = makerName2 != null ? (String) makerName2.get() : null;
                // An opening bracket is appended to the car name before concat, and the closing
                // bracket is added after it; Java writes a null car name as the text null.
                carNameText = TextFormatter.concat(carNameText2 + "(", makerNameText) + ")";
            }
            // 196 is 128 + 64 + 4; defaultIcon stays null when the field is missing.
            if ((196L & dirtyFlags) != 0L) {
                ObservableField defaultIcon2;
                if (viewModel2 != null) {
                    defaultIcon2 = viewModel2.getDefaultIcon();
                } else {
                    defaultIcon2 = null;
                }
                updateRegistration(2, defaultIcon2);
                if (defaultIcon2 != null) {
                    defaultIcon = (Integer) defaultIcon2.get();
                }
            }
            // 208 is 128 + 64 + 16.
            if ((208L & dirtyFlags) != 0L) {
                ObservableField nickName2;
                if (viewModel2 != null) {
                    nickName2 = viewModel2.getNickName();
                } else {
                    nickName2 = null;
                }
                updateRegistration(4, nickName2);
                if (nickName2 != null) {
                    nickName = (String) nickName2.get();
                }
            }
            // 224 is 128 + 64 + 32.
            if ((224L & dirtyFlags) != 0L) {
                ObservableField vehicleIcon2;
                if (viewModel2 != null) {
                    vehicleIcon2 = viewModel2.getVehicleIcon();
                } else {
                    vehicleIcon2 = null;
                }
                updateRegistration(5, vehicleIcon2);
                if (vehicleIcon2 != null) {
                    vehicleIcon = (Bitmap) vehicleIcon2.get();
                }
            }
        }
        // One-time setup runs only on the full-refresh bit: the click relays go on the first and
        // second icons, and the third icon gets its rounded outline.
        if ((128L & dirtyFlags) != 0L) {
            this.firstIcon.setOnClickListener(this.deleteClickCallback);
            this.secondIcon.setOnClickListener(this.editClickCallback);
            ImageViewBindings.setRoundedOutline(this.thirdIcon);
        }
        if ((dirtyFlags & 193L) != 0L) {
            VehicleRegisterInfoViewModelKt.setCardColor(this.cardView, cardColor);
        }
        // When both bits are dirty, the default icon is applied as the background of thirdIcon
        // before the bitmap below is set on the same view.
        if ((dirtyFlags & 196L) != 0L) {
            ViewExtensionsKt.setBackgroundResource(this.thirdIcon, defaultIcon);
        }
        if ((224L & dirtyFlags) != 0L) {
            ImageViewBindings.setImageBitmap(this.thirdIcon, vehicleIcon);
        }
        if ((202L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.firstText, carNameText);
        }
        if ((208L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.secondText, nickName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((VehicleRegisterInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
