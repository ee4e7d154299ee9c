/*
 * Keeps a lane-guidance widget, made of one container and eight lane images, in step with a
 * LaneInfoViewModel. Setting the model, or a change in any of its four observables, sets a bit in
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits, re-reads
 * only the affected observables, moves the listener registrations to them and pushes their values
 * to the views. Lane width and height go to all eight images, the hidden flag goes to the
 * container, and list entries 0 to 7 go to images one to eight.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import app.guidance3.LaneInfoViewModel;

public final class WidgetTurnLaneInfoBindingImpl extends WidgetTurnLaneInfoBinding  {

    public final com.sysazo.soldavio.view.navi.widget.LaneInfoView laneInfoView;
    public final android.widget.ImageView laneImage1;
    public final android.widget.ImageView laneImage2;
    public final android.widget.ImageView laneImage3;
    public final android.widget.ImageView laneImage4;
    public final android.widget.ImageView laneImage5;
    public final android.widget.ImageView laneImage6;
    public final android.widget.ImageView laneImage7;
    public final android.widget.ImageView laneImage8;

    /**
     * Bits of pending work: 0x1 width, 0x2 hidden flag, 0x4 height, 0x8 lane list, 0x10 model
     * replaced, 0x20 full refresh; the constructor's invalidateAll replaces the initial all-ones
     * value with 0x20.
     */
    public long dirtyFlags = -1L;

    public WidgetTurnLaneInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Looks up nine views from the inflated root, with no includes or extra view ids, and
        // hands the array to the private constructor: index 0 is the container and indices 1 to 8
        // are the lane images in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }
    private WidgetTurnLaneInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        this.laneInfoView = (com.sysazo.soldavio.view.navi.widget.LaneInfoView) bindings[0];
        // Clears the tag the layout used to mark each view for binding.
        this.laneInfoView.setTag(null);
        this.laneImage1 = (android.widget.ImageView) bindings[1];
        this.laneImage1.setTag(null);
        this.laneImage2 = (android.widget.ImageView) bindings[2];
        this.laneImage2.setTag(null);
        this.laneImage3 = (android.widget.ImageView) bindings[3];
        this.laneImage3.setTag(null);
        this.laneImage4 = (android.widget.ImageView) bindings[4];
        this.laneImage4.setTag(null);
        this.laneImage5 = (android.widget.ImageView) bindings[5];
        this.laneImage5.setTag(null);
        this.laneImage6 = (android.widget.ImageView) bindings[6];
        this.laneImage6.setTag(null);
        this.laneImage7 = (android.widget.ImageView) bindings[7];
        this.laneImage7.setTag(null);
        this.laneImage8 = (android.widget.ImageView) bindings[8];
        this.laneImage8.setTag(null);
        // Tags the root with this binding so the binding can be found from its view later.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind; every section of executeBindings runs because 0x20 is in
        // each of its masks.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits instead of ORing into them, since 0x20 alone forces
                // every section to re-run.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change has been recorded that executeBindings has not yet consumed.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(LaneInfoViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // model; a null model leaves every value at its default in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four section masks, so a new model re-reads width, hidden flag,
            // height and lanes and moves all four registrations to the new observables.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (0 width, 1
        // hidden, 2 height, 3 lanes); an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLaneWidth((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLanesHidden((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLaneHeight((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelLanes((ObservableList<LaneInfoViewModel.LaneInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLaneWidth(androidx.databinding.ObservableInt ViewModelLaneWidth, int fieldId) {
        // Only fieldId 0, the whole-value change an observable reports, marks the width dirty;
        // returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLanesHidden(androidx.databinding.ObservableBoolean ViewModelLanesHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLaneHeight(androidx.databinding.ObservableInt ViewModelLaneHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLanes(ObservableList<LaneInfoViewModel.LaneInfo> ViewModelLanes, int fieldId) {
        // An ObservableList reports each add, remove or replace with fieldId 0, so any list
        // mutation marks all eight lane images dirty.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change that arrives during this pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LaneInfoViewModel viewModel = mViewModel;
        boolean viewModelLanesHiddenGet = false;
        androidx.databinding.ObservableInt viewModelLaneWidth = null;
        androidx.databinding.ObservableBoolean viewModelLanesHidden = null;
        androidx.databinding.ObservableInt viewModelLaneHeight = null;
        ObservableList<LaneInfoViewModel.LaneInfo> viewModelLanes = null;
        int viewModelLaneWidthGet = 0;
        LaneInfoViewModel.LaneInfo viewModelLanesGet6 = null;
        LaneInfoViewModel.LaneInfo viewModelLanesGet4 = null;
        LaneInfoViewModel.LaneInfo viewModelLanesGet2 = null;
        LaneInfoViewModel.LaneInfo viewModelLanesGet5 = null;
        int viewModelLaneHeightGet = 0;
        LaneInfoViewModel.LaneInfo viewModelLanesGet7 = null;
        LaneInfoViewModel.LaneInfo viewModelLanesGet3 = null;
        LaneInfoViewModel.LaneInfo viewModelLanesGet1 = null;
        LaneInfoViewModel.LaneInfo viewModelLanesGet0 = null;

        // 0x3f covers all six bits, and each inner test pairs one observable's bit with 0x10 and
        // 0x20; a height change alone (0x4) gives 0x4 & 0x31 = 0 and 0x4 & 0x34 = 0x4, so only the
        // height is re-read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.laneWidth
                        viewModelLaneWidth = viewModel.getLaneWidth();
                    }
                    // Runs even when viewModel is null, so slot 0 then holds no observable and the
                    // old width listener is dropped.
                    updateRegistration(0, viewModelLaneWidth);


                    // With no model or no observable, the width stays 0 and is still applied to
                    // the images below.
                    if (viewModelLaneWidth != null) {
                        // read viewModel.laneWidth.get()
                        viewModelLaneWidthGet = viewModelLaneWidth.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lanesHidden
                        viewModelLanesHidden = viewModel.getLanesHidden();
                    }
                    updateRegistration(1, viewModelLanesHidden);


                    if (viewModelLanesHidden != null) {
                        // read viewModel.lanesHidden.get()
                        viewModelLanesHiddenGet = viewModelLanesHidden.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.laneHeight
                        viewModelLaneHeight = viewModel.getLaneHeight();
                    }
                    updateRegistration(2, viewModelLaneHeight);


                    if (viewModelLaneHeight != null) {
                        // read viewModel.laneHeight.get()
                        viewModelLaneHeightGet = viewModelLaneHeight.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lanes
                        viewModelLanes = viewModel.getLanes();
                    }
                    updateRegistration(3, viewModelLanes);
                if((dirtyFlags & 0x38L) != 0) {
                    // getFromList returns null for an index past the list's end, so a list of
                    // three lanes leaves entries 3 to 7 null; the read order does not matter
                    // because each index goes to its own variable.
                    if (viewModelLanes != null) {
                        // read viewModel.lanes.get(0)
                        viewModelLanesGet0 = ViewDataBinding.getFromList(viewModelLanes, 0);
                        // read viewModel.lanes.get(6)
                        viewModelLanesGet6 = ViewDataBinding.getFromList(viewModelLanes, 6);
                        // read viewModel.lanes.get(4)
                        viewModelLanesGet4 = ViewDataBinding.getFromList(viewModelLanes, 4);
                        // read viewModel.lanes.get(2)
                        viewModelLanesGet2 = ViewDataBinding.getFromList(viewModelLanes, 2);
                        // read viewModel.lanes.get(5)
                        viewModelLanesGet5 = ViewDataBinding.getFromList(viewModelLanes, 5);
                        // read viewModel.lanes.get(7)
                        viewModelLanesGet7 = ViewDataBinding.getFromList(viewModelLanes, 7);
                        // read viewModel.lanes.get(3)
                        viewModelLanesGet3 = ViewDataBinding.getFromList(viewModelLanes, 3);
                        // read viewModel.lanes.get(1)
                        viewModelLanesGet1 = ViewDataBinding.getFromList(viewModelLanes, 1);
                    }
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The container's visibility follows the lanesHidden value passed straight to
            // setVisibleIf, and it is updated only when that flag, the model or a full refresh is
            // dirty.
            app.adapters.ViewExtensionsKt.setVisibleIf(this.laneInfoView, viewModelLanesHiddenGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // One width value is applied to all eight images; a model change re-applies it even if
            // the number is the same.
            app.adapters.ViewExtensionsKt.setWidthRes(this.laneImage1, viewModelLaneWidthGet);
            app.adapters.ViewExtensionsKt.setWidthRes(this.laneImage2, viewModelLaneWidthGet);
            app.adapters.ViewExtensionsKt.setWidthRes(this.laneImage3, viewModelLaneWidthGet);
            app.adapters.ViewExtensionsKt.setWidthRes(this.laneImage4, viewModelLaneWidthGet);
            app.adapters.ViewExtensionsKt.setWidthRes(this.laneImage5, viewModelLaneWidthGet);
            app.adapters.ViewExtensionsKt.setWidthRes(this.laneImage6, viewModelLaneWidthGet);
            app.adapters.ViewExtensionsKt.setWidthRes(this.laneImage7, viewModelLaneWidthGet);
            app.adapters.ViewExtensionsKt.setWidthRes(this.laneImage8, viewModelLaneWidthGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            app.adapters.ViewExtensionsKt.setHeightRes(this.laneImage1, viewModelLaneHeightGet);
            app.adapters.ViewExtensionsKt.setHeightRes(this.laneImage2, viewModelLaneHeightGet);
            app.adapters.ViewExtensionsKt.setHeightRes(this.laneImage3, viewModelLaneHeightGet);
            app.adapters.ViewExtensionsKt.setHeightRes(this.laneImage4, viewModelLaneHeightGet);
            app.adapters.ViewExtensionsKt.setHeightRes(this.laneImage5, viewModelLaneHeightGet);
            app.adapters.ViewExtensionsKt.setHeightRes(this.laneImage6, viewModelLaneHeightGet);
            app.adapters.ViewExtensionsKt.setHeightRes(this.laneImage7, viewModelLaneHeightGet);
            app.adapters.ViewExtensionsKt.setHeightRes(this.laneImage8, viewModelLaneHeightGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Image n shows list entry n minus 1, so laneImage1 gets index 0 and laneImage8 gets
            // index 7; a null entry is passed through for a missing lane.
            app.guidance3.LaneBindingAdapters.bindLaneImage(this.laneImage1, viewModelLanesGet0);
            app.guidance3.LaneBindingAdapters.bindLaneImage(this.laneImage2, viewModelLanesGet1);
            app.guidance3.LaneBindingAdapters.bindLaneImage(this.laneImage3, viewModelLanesGet2);
            app.guidance3.LaneBindingAdapters.bindLaneImage(this.laneImage4, viewModelLanesGet3);
            app.guidance3.LaneBindingAdapters.bindLaneImage(this.laneImage5, viewModelLanesGet4);
            app.guidance3.LaneBindingAdapters.bindLaneImage(this.laneImage6, viewModelLanesGet5);
            app.guidance3.LaneBindingAdapters.bindLaneImage(this.laneImage7, viewModelLanesGet6);
            app.guidance3.LaneBindingAdapters.bindLaneImage(this.laneImage8, viewModelLanesGet7);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted and its value is cast, so an object of another type
        // throws ClassCastException; any other id returns false and changes nothing.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((LaneInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
