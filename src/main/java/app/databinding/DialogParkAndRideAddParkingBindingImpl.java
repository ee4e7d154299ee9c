/*
 * Binds the park-and-ride add-parking dialog to its view model. setViewModel, main-color changes
 * seen in onFieldChange, and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings clears those bits, attaches the two click listeners on a full rebind, and
 * applies the main color to both text views. Clicks come back through onClick as id 1, which
 * selects parking, or id 2, which starts navigation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper;
import com.sysazo.local.navitimedrive.presentation.parkandride.dialog.ParkAndRideAddParkingDialogViewModel;

import callback.ClickListener;
import callback.ClickListener.ClickHandler;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;

public final class DialogParkAndRideAddParkingBindingImpl extends DialogParkAndRideAddParkingBinding implements ClickHandler {

    /**
     * Maps before_navigation_image to slot 3, so mapBindings finds that view by its id.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    public final ClickListener selectListener;

    public final ClickListener startListener;

    public long dirtyFlags;

    public DialogParkAndRideAddParkingBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // Four slots: 0 is the scroll view, 1 and 2 are the two texts, and 3 is the image from
        // viewIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIds));
    }

    private DialogParkAndRideAddParkingBindingImpl(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (TextView) views[1], (TextView) views[2]);
        ImageView beforeNavigationImage = (ImageView) views[3];
        // This -1 lasts only until invalidateAll at the end of the constructor replaces it with 4.
        this.dirtyFlags = -1L;
        ((ScrollView) views[0]).setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Ids 1 and 2 match the two branches in onClick.
        selectListener = new ClickListener(this, 1);
        startListener = new ClickListener(this, 2);
        invalidateAll();
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.before_navigation_image, 3);
    }

    @Override
    public void setViewModel(@Nullable ParkAndRideAddParkingDialogViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            // Bit 2 marks a new view model. No step in executeBindings tests it (2 & 5 and 2 & 4
            // are both 0), so on its own it leads to a pass that changes no view.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object obj, int localFieldId) {
        if (fieldId != 0) {
            return false;
        }

        ObservableInt mainColor = (ObservableInt) obj;
        if (localFieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void onClick(int sourceId, View view) {
        boolean hasModel;

        // Id 2 starts navigation and id 1 selects parking. Any other id is ignored, as is any
        // click while no view model is set.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ParkAndRideAddParkingDialogViewModel model = this.viewModel;
                hasModel = model != null ? true : false;
                if (hasModel) {
                    model.onClickStartNavigation();
                }
            }
        } else {
            ParkAndRideAddParkingDialogViewModel model = this.viewModel;
            hasModel = model != null ? true : false;
            if (hasModel) {
                model.onClickSelectParking();
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        int mainColorGetValue = 0;
        ObservableInt mainColor;

        // Takes and clears the flags under the lock, so changes arriving mid-pass set bits for the
        // next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Mask 5 is true for a color change or a full rebind. A missing colors, common or main
        // color leaves the value 0, and updateRegistration(0, ...) keeps onFieldChange tied to the
        // current main color or unregisters it on null.
        if ((flags & 5) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(this.getRoot());
            SyviNexResource.Colors.Common common = colors != null ? colors.getCommon() : null;
            mainColor = common != null ? common.getMainColor() : null;
            updateRegistration(0, mainColor);
            int mainColorVal = mainColor != null ? mainColor.get() : 0;
            mainColorGetValue = mainColorVal;
        }

        // The listeners are final, so they are attached only on a full rebind.
        if ((flags & 4) != 0L) {
            this.firstText.setOnClickListener(this.selectListener);
            this.secondText.setOnClickListener(this.startListener);
        }

        // Same mask as the read above, so mainColorGetValue always holds this pass's color when it
        // is used here.
        if ((flags & 5) != 0L) {
            this.firstText.setTextColor(mainColorGetValue);
            TextView buttonView = this.secondText;
            Integer mainColorBoxed = mainColorGetValue;
            Integer mainColorBoxed1 = mainColorGetValue;
            // The helper receives secondText twice, the route_result_start_navi_button_radius
            // dimension, and the main color twice as an Integer.
            RouteStyleMapper.applyTextSizeFromView(this.secondText, R.dimen.route_result_start_navi_button_radius, buttonView, mainColorBoxed, mainColorBoxed1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 4, which both masks 5 and 4 accept, so the next
            // pass redoes the color and the listeners.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((ParkAndRideAddParkingDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
