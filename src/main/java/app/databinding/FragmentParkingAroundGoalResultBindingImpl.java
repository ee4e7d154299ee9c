/*
 * Binds the parking-around-goal result screen to its view model. The view model's time, distance,
 * charge and show-detail observables, plus a main color taken from the root's SyviNex colors, are
 * registered under local ids 0 and 2 to 5. A change reaches onFieldChange, which sets one bit in
 * mDirtyFlags and leads to a rebind. executeBindings takes and clears the bits under the lock,
 * re-reads only the values whose bits are set, pushes them into the text views, arrow and list,
 * and runs the included toolbar's bindings last. Clicks on the summary container and the button go
 * through two ClickListener instances back to onItemClick, which calls the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.parkingaroundgoal.result.ParkingAroundGoalResultViewModel;
import com.sysazo.local.navitimedrive.presentation.widget.text.TimeTextView;
import com.sysazo.local.navitimedrive.presentation.widget.text.TimeTextViewKt;

import app.adapters.ImageViewBindings;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import app.syvinex.SyviNexHelper;
import app.listener2.ClickListener;
import app.route.RouteGuideMessages;

public final class FragmentParkingAroundGoalResultBindingImpl extends FragmentParkingAroundGoalResultBinding implements ClickListener.ClickCallback {
    /**
     * Slot 0, the root, includes the toolbar layout, whose binding goes to index 8 of the
     * nine-slot bindings array.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 128; the bit
     * meanings are listed in executeBindings.
     */
    public long mDirtyFlags = -1L;
    /**
     * Callback id 2. onItemClick maps it to onClickStartNavigation, and executeBindings attaches
     * it to retryButton.
     */
    public final ClickListener startNavigationCallback;
    /**
     * Callback id 1. onItemClick maps it to onClickSummary, and executeBindings attaches it to
     * resultContainer.
     */
    public final ClickListener summaryCallback;
    public final ImageView arrowIcon;
    public final TextView chargeText;
    public final TextView distanceText;
    public final TimeTextView timeText;

    static {
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{8}, new int[]{R.layout.toolbar});
    }

    public FragmentParkingAroundGoalResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passing null for views-with-ids means every view here is found by its binding tag, at
        // indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, null));
    }

    private FragmentParkingAroundGoalResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the list, 2 the container, 7 the button and 8 the toolbar; indices 3 to 6 are
        // taken below.
        super(bindingComponent, root, (RecyclerView) bindings[1], (LinearLayout) bindings[2], (Button) bindings[7], (ToolbarBinding) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.timeText = (TimeTextView) bindings[3];
        // Clears the binding tag once the view is stored, as is done for each mapped view below.
        this.timeText.setTag(null);
        this.chargeText = (TextView) bindings[4];
        this.chargeText.setTag(null);
        this.distanceText = (TextView) bindings[5];
        this.distanceText.setTag(null);
        this.arrowIcon = (ImageView) bindings[6];
        this.arrowIcon.setTag(null);
        this.resultList.setTag(null);
        this.resultContainer.setTag(null);
        this.retryButton.setTag(null);
        ViewDataBinding binding = this.toolbarBinding;
        if (binding != null) {
            // Registers the included toolbar binding as a child of this one.
            setContainedBinding(binding);
        }
        // Tags the root with this binding so the library can find it from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.summaryCallback = new ClickListener(this, 1);
        this.startNavigationCallback = new ClickListener(this, 2);
        // Must come after the two callbacks are built, since the full bind it schedules attaches
        // them as click listeners.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 2 to 5 match the updateRegistration calls in executeBindings; the return value
        // tells the library whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return this.onChangeViewModelTotalTime((ObservableInt) object, fieldId);
            case 1 :
                return this.onChangeToolbarBinding((ToolbarBinding) object, fieldId);
            case 2 :
                return this.onChangeViewModelTotalDistance((ObservableInt) object, fieldId);
            case 3 :
                return this.onChangeViewModelCharge((ObservableInt) object, fieldId);
            case 4 :
                return this.onChangeViewModelShowDetail((ObservableBoolean) object, fieldId);
            case 5 :
                return this.onChangeMainColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTotalTime(ObservableInt totalTime, int fieldId) {
        // Only field id 0, the id an observable sends when its whole value is set, marks the bit;
        // other ids return false.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    // Bit 0x1; executeBindings re-reads the time under mask 0xc1.
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarBinding toolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalDistance(ObservableInt totalDistance, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    // Bit 0x4; the distance is re-read under mask 0xc4.
                    this.mDirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelCharge(ObservableInt charge, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    // Bit 0x8; the charge is re-read under mask 0xc8.
                    this.mDirtyFlags |= 8;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowDetail(ObservableBoolean showDetail, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    // Bit 0x10; show-detail and both animations are re-read under mask 0xd0.
                    this.mDirtyFlags |= 16;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeMainColor(ObservableInt mainColor, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    // Bit 0x20; the color is re-read under mask 0xa0.
                    this.mDirtyFlags |= 32;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Gives the included toolbar the same lifecycle owner.
        this.toolbarBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void setViewModel(ParkingAroundGoalResultViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 makes every view-model-derived value be re-read, since each mask in
            // executeBindings except the color mask includes it.
            this.mDirtyFlags |= 64;
        }
        this.notifyPropertyChanged(327);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        int viewModelNonNullInt;
        switch (callbackId) {
            case 1 : {
                ParkingAroundGoalResultViewModel viewModel = this.viewModel;
                // The view model is read at click time, so a click before any view model is set,
                // or after it is set to null, does nothing.
                viewModelNonNullInt = (viewModel != null ? 1 : 0);
                if (viewModelNonNullInt != 0) {
                    // viewModel.onClickSummary()
                    viewModel.onClickSummary();
                }
                break;
            }
            case 2 : {
                ParkingAroundGoalResultViewModel viewModel = this.viewModel;
                viewModelNonNullInt = (viewModel != null ? 1 : 0);
                if (viewModelNonNullInt != 0) {
                    // viewModel.onClickStartNavigation()
                    viewModel.onClickStartNavigation();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bits 0x1-0x20 mark observed fields, 0x40 a new view model, 0x80 the first full bind.
        ParkingAroundGoalResultViewModel viewModel = this.viewModel;
        // Only a color change or a full bind (0x20 or 0x80) re-reads the color; a new view model
        // does not, because the color comes from the root view's SyviNex colors.
        long mainColorFlags = dirtyFlags & 0xa0L;
        int showAnim = 0;
        int mainColorValue;
        if (mainColorFlags != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(this.getRoot());
            SyviNexResource.Colors.Common common = colors != null ? colors.getCommon() : null;
            ObservableInt mainColor = common != null ? common.getMainColor() : null;
            // Re-registers local id 5 on the current color observable; a null anywhere in the
            // chain yields color 0.
            this.updateRegistration(5, mainColor);
            mainColorValue = mainColor != null ? mainColor.get() : 0;
        } else {
            mainColorValue = 0;
        }
        int totalTimeMinutes;
        int totalDistanceValue;
        int chargeValue;
        boolean detailHidden;
        boolean showDetailValue;
        int hideAnim;
        // 0xdd joins the full bind, new view model, time, show-detail, distance and charge bits; a
        // toolbar change (0x2) or a color change alone skips this whole block.
        if ((dirtyFlags & 0xddL) != 0L) {
            if ((dirtyFlags & 0xc1L) != 0L) {
                ObservableInt totalTime = viewModel != null ? viewModel.getTotalTime() : null;
                this.updateRegistration(0, totalTime);
                // Integer division truncates, so 125 becomes 2, and a missing value becomes 0.
                totalTimeMinutes = (totalTime != null ? totalTime.get() : 0) / 60;
            } else {
                totalTimeMinutes = 0;
            }
            // showAnim is set only in the non-null branch, which is why it was initialised to 0
            // above.
            if ((dirtyFlags & 0xd0L) != 0L) {
                ObservableBoolean showDetail;
                if (viewModel != null) {
                    showAnim = viewModel.getShowAnim();
                    showDetail = viewModel.getShowDetail();
                    hideAnim = viewModel.getHideAnim();
                } else {
                    showDetail = null;
                    hideAnim = 0;
                }
                this.updateRegistration(4, showDetail);
                showDetailValue = showDetail != null ? showDetail.get() : false;
                // The arrow gets the inverse of the show-detail value: with showDetail true,
                // setExpanded receives false.
                detailHidden = !showDetailValue;
            } else {
                showDetailValue = false;
                detailHidden = false;
                showAnim = 0;
                hideAnim = 0;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                ObservableInt totalDistance = viewModel != null ? viewModel.getTotalDistance() : null;
                this.updateRegistration(2, totalDistance);
                totalDistanceValue = totalDistance != null ? totalDistance.get() : 0;
            } else {
                totalDistanceValue = 0;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                ObservableInt charge = viewModel != null ? viewModel.getCharge() : null;
                this.updateRegistration(3, charge);
                chargeValue = charge != null ? charge.get() : 0;
            } else {
                chargeValue = 0;
            }
        } else {
            chargeValue = 0;
            totalTimeMinutes = 0;
            showAnim = 0;
            hideAnim = 0;
            showDetailValue = false;
            totalDistanceValue = 0;
            detailHidden = false;
        }

        // Each write below uses the same mask as its read above, so a view is touched only when
        // its value was re-read.
        if ((dirtyFlags & 0xc1L) != 0L) {
            TimeTextViewKt.setTotalTime(this.timeText, totalTimeMinutes);
        }

        if (mainColorFlags != 0L) {
            // The same color is passed for both color arguments.
            TimeTextViewKt.setTextColor(this.timeText, mainColorValue, mainColorValue);
        }

        if ((dirtyFlags & 0xc8L) != 0L) {
            TextViewExtKt.setYenAmount(this.chargeText, chargeValue);
        }

        if ((dirtyFlags & 0xc4L) != 0L) {
            TextViewExtKt.setDistanceWithSuffix(this.distanceText, totalDistanceValue, null);
        }

        if ((dirtyFlags & 0xd0L) != 0L) {
            ImageViewBindings.setExpanded(this.arrowIcon, detailHidden);
            // The list's visibility follows showDetailValue, using the view model's show and hide
            // animations. With no view model, both animations are 0 and the flag is false.
            ViewExtensionsKt.animateVisibilityHidden(this.resultList, showAnim, hideAnim, showDetailValue);
        }

        // Only on a full bind: the click listeners and the toolbar title do not depend on the view
        // model, so a new view model does not need them set again.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.resultContainer.setOnClickListener(summaryCallback);
            this.retryButton.setOnClickListener(startNavigationCallback);
            ToolbarBinding toolbar = this.toolbarBinding;
            RouteGuideMessages.setTextFromResource(this.getRoot(), R.string.route_result_title, toolbar);
        }

        // 0xc0: the toolbar gets the view model, null included, after a new view model or a full
        // bind.
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.toolbarBinding.setToolbarViewModel(viewModel);
        }

        // Runs last so the toolbar binds with the view model just passed to it.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any own bit is set, or if the toolbar has pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them. 128 (0x80) alone is enough because every
            // mask in executeBindings includes it.
            this.mDirtyFlags = 128;
        }
        // The included toolbar is invalidated too, so a full bind reaches it.
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding holds no such variable.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((ParkingAroundGoalResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
