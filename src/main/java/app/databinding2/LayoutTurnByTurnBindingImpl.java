/*
 * Binds the turn-by-turn overlay. The constructor maps ten view slots once, keeps typed
 * references, creates two click handlers, and calls invalidateAll to mark everything dirty. The
 * setters for visible and overlayModel, and the change callbacks from the model's observables, OR
 * bits into the shared dirtyFlags mask under the object lock and request a rebind. executeBindings
 * takes and clears that mask and reads only the model values whose bits are set. It re-registers
 * their observables and pushes the values to the views and to the included lane-info binding.
 * Button clicks come back through onItemClick and move the model's current index.
 */
package app.databinding2;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ImageViewBindings;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import viewtags.BindingTags;
import com.sysazo.local.navitimedrive.R;
import app.longpress.ItemClickListener;
import app.navigation.display.CounterModel;
import androidx.core.content.ContextCompat;
import text.TextBindingAdapter;

public final class LayoutTurnByTurnBindingImpl extends LayoutTurnByTurnBinding implements ItemClickListener.ItemClickCallback {
    public final ImageView endButton;
    public final ItemClickListener endClickHandler;
    public final TextView endLabel;
    public final ConstraintLayout rootLayout;
    public final ItemClickListener startClickHandler;
    public final ImageView startButton;
    public final TextView startLabel;

    public LayoutTurnByTurnBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Ten slots are mapped. INCLUDES supplies the include held in slot 4, and VIEW_IDS adds
        // the header and footer at slots 8 and 9, located by their resource ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, INCLUDES, VIEW_IDS));
    }

    // Takes the views mapped once by the public constructor.
    private LayoutTurnByTurnBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The abstract class receives slot 3 as the marker image, 7 as the lane-info include, 9 as
        // the footer frame and 4 as the frame that holds the include.
        super(dataBindingComponent, view, (ImageView) bindings[3], (WidgetTurnLaneInfoBinding) bindings[7], (FrameLayout) bindings[9], (FrameLayout) bindings[4]);
        // Each bound view's mapping tag is cleared once the view has been captured in a field.
        this.markerView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.startButton = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.startLabel = textView;
        textView.setTag(null);
        ImageView imageView2 = (ImageView) bindings[5];
        this.endButton = imageView2;
        imageView2.setTag(null);
        TextView textView2 = (TextView) bindings[6];
        this.endLabel = textView2;
        textView2.setTag(null);
        ViewDataBinding viewDataBinding = this.contentViews;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.contentView.setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        view.setTag(BindingTags.dataBinding, this);
        // Ids 1 and 2 match the two cases handled in onItemClick, which is how a click is told
        // apart.
        this.startClickHandler = new ItemClickListener(this, 1);
        this.endClickHandler = new ItemClickListener(this, 2);
        // Runs last, so contentViews and every other field it touches are already assigned.
        invalidateAll();
    }

    /**
     * Static tables read by the public constructor's mapBindings call. The static block fills them
     * before any instance exists.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES = includedLayouts;
        String[] strArr = {"widget_turn_lane_info"};
        String[] strArr2 = strArr;
        int[] iArr = new int[1];
        iArr[0] = 7;
        // Declares the include bound at slot 7 inside the view at slot 4. The constructor casts
        // that slot to WidgetTurnLaneInfoBinding.
        includedLayouts.setIncludes(4, strArr2, iArr, new int[]{R.layout.widget_turn_lane_info});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Header and footer are mapped by view id into slots 8 and 9; slot 9 becomes contentView.
        sparseIntArray.put(R.id.turn_by_turn_header, 8);
        VIEW_IDS.put(R.id.turn_by_turn_footer, 9);
    }

    /**
     * Every bit is set at creation, and the constructor's invalidateAll replaces this with 512.
     * Bits: 1 canGoPrevious, 2 distance, 4 intersection name, 8 included binding, 16 background,
     * 32 lane image, 64 canGoNext, 128 visible, 256 overlayModel, 512 full rebind.
     */
    public long dirtyFlags = -1;

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its own observations follow this lifecycle.
        this.contentViews.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when this mask is non-zero or the include still has work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentViews.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 512 is in every mask tested by executeBindings, so the next pass refreshes each
            // view, sets the click listeners and re-registers each observable.
            this.dirtyFlags = 512;
        }
        this.contentViews.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Ids 0, 1, 2, 4, 5 and 6 match the updateRegistration calls in executeBindings, and 3 is
        // the included binding. Each handler sets its bit only for field id 0 and otherwise
        // returns false.
        switch (i) {
            case 0:
                return onChangeOverlayModelEnablePrevious((ObservableBoolean) obj, i2);
            case 1:
                return onChangeOverlayModelViewStateDistance((ObservableField) obj, i2);
            case 2:
                return onChangeOverlayModelViewStateIntersectionName((ObservableField) obj, i2);
            case 3:
                return onChangeHeader((WidgetTurnLaneInfoBinding) obj, i2);
            case 4:
                return onChangeOverlayModelViewStateBackgroundRes((ObservableInt) obj, i2);
            case 5:
                return onChangeOverlayModelViewStateLaneRes((ObservableField) obj, i2);
            case 6:
                return onChangeOverlayModelEnableNext((ObservableBoolean) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeOverlayModelEnablePrevious(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                // Bit 1 is in mask 769, which re-reads canGoPrevious and updates endButton's
                // enabled state.
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOverlayModelViewStateDistance(ObservableField observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                // Bit 2 is in mask 770, so only the distance on endLabel is refreshed.
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOverlayModelViewStateIntersectionName(ObservableField observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                // Bit 4 is in mask 772, which refreshes startLabel.
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(WidgetTurnLaneInfoBinding detourInfoBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                // Bit 8 appears in no mask of executeBindings, so this change only leads to the
                // include's own executeBindingsOn.
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOverlayModelViewStateBackgroundRes(ObservableInt observableInt, int i) {
        if (i == 0) {
            synchronized (this) {
                // Bit 16 is in mask 784: the background resource is re-read and turned into a
                // color.
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOverlayModelViewStateLaneRes(ObservableField observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                // Bit 32 is in mask 800, which updates the marker's image and visibility.
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOverlayModelEnableNext(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                // Bit 64 is in mask 832, which updates startButton's enabled state.
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setVisible(Boolean bool) {
        this.visible = bool;
        synchronized (this) {
            // Bit 128 appears only in mask 640, so a new value touches nothing but the root
            // layout's visibility.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    public final void setOverlayModel(CounterModel counterModel) {
        this.overlayModel = counterModel;
        synchronized (this) {
            // Bit 256 is in every model-dependent mask, so a new model re-reads each value and
            // re-registers each observable, replacing the listeners on the previous model's
            // observables.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Id 1 is the start button, whose enabled state follows canGoNext. A click raises
        // currentIndex by one and asks the model to select that guide; for example, index 2
        // becomes 3.
        if (i == 1) {
            CounterModel counterModel = this.overlayModel;
            if (counterModel != null ? true : false) {
                counterModel.currentIndex++;
                counterModel.selectCurrentGuide();
            }
        } else if (i == 2) {
            CounterModel counterModel2 = this.overlayModel;
            if (counterModel2 != null ? true : false) {
                counterModel2.currentIndex--;
                counterModel2.selectCurrentGuide();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so changes made during this pass set bits
            // for the next one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.visible;
        CounterModel counterModel = this.overlayModel;
        // 640 is 512|128, the only mask that includes the visible bit.
        long j3 = j & 640;
        Integer distanceValue;
        String intersectionText;
        int backgroundColor;
        Integer laneResId;
        boolean laneVisible;
        CounterModel.LaneState laneState;
        boolean previousEnabled;
        boolean nextEnabled;
        // 887 covers every bit except 8 and 128. Example: after setOverlayModel, j is 256, so
        // every model value below is read, while the root visibility (640) and click listeners
        // (512) are left alone.
        if ((j & 887) != 0) {
            // 822 joins the view-state bits 2, 4, 16 and 32 with 256 and 512. The enable flags
            // come from the model itself, so they are read outside this branch.
            if ((j & 822) != 0) {
                // A null model gives a null view state, and each value below then falls back to
                // null, 0 or false.
                CounterModel.ViewState viewState = counterModel != null ? counterModel.getViewState() : null;
                if ((j & 770) != 0) {
                    ObservableField distance = viewState != null ? viewState.getDistance() : null;
                    // Registers the observable under local id 1, so its changes reach
                    // onFieldChange. Passing null drops the previous registration.
                    updateRegistration(1, distance);
                    distanceValue = distance != null ? (Integer) distance.get() : null;
                } else {
                    distanceValue = null;
                }
                if ((j & 772) != 0) {
                    ObservableField intersectionName = viewState != null ? viewState.getIntersectionName() : null;
                    updateRegistration(2, intersectionName);
                    intersectionText = intersectionName != null ? (String) intersectionName.get() : null;
                } else {
                    intersectionText = null;
                }
                if ((j & 784) != 0) {
                    ObservableInt backgroundRes = viewState != null ? viewState.getBackgroundRes() : null;
                    updateRegistration(4, backgroundRes);
                    int backgroundResId = backgroundRes != null ? backgroundRes.get() : 0;
                    // A null view state or a null observable gives resource id 0, which skips the
                    // color lookup.
                    backgroundColor = backgroundResId != 0 ? ContextCompat.getColor(this.getRoot().getContext(), backgroundResId) : 0;
                } else {
                    backgroundColor = 0;
                }
                if ((j & 800) != 0) {
                    ObservableField laneRes = viewState != null ? viewState.getLaneRes() : null;
                    updateRegistration(5, laneRes);
                    laneResId = laneRes != null ? (Integer) laneRes.get() : null;
                    // The marker is shown only when a lane resource is present. For example, a
                    // null laneRes gives laneVisible false.
                    laneVisible = laneResId != null;
                } else {
                    laneResId = null;
                    laneVisible = false;
                }
                // The lane state has no observable of its own, so it is read only on model or
                // full-rebind passes (768).
                laneState = (j & 768) != 0 && viewState != null ? viewState.getLaneState() : null;
            } else {
                laneState = null;
                distanceValue = null;
                intersectionText = null;
                laneResId = null;
                backgroundColor = 0;
                laneVisible = false;
            }
            if ((j & 769) != 0) {
                ObservableBoolean enablePrevious = counterModel != null ? counterModel.getCanGoPrevious() : null;
                updateRegistration(0, enablePrevious);
                // A null observable reads as disabled.
                previousEnabled = enablePrevious != null ? enablePrevious.get() : false;
            } else {
                previousEnabled = false;
            }
            if ((j & 832) != 0) {
                ObservableBoolean enableNext = counterModel != null ? counterModel.getCanGoNext() : null;
                updateRegistration(6, enableNext);
                nextEnabled = enableNext != null ? enableNext.get() : false;
            } else {
                nextEnabled = false;
            }
        } else {
            // These defaults are never applied to a view: each update below tests a mask that
            // would also have sent the flow through the matching read above.
            laneState = null;
            distanceValue = null;
            intersectionText = null;
            laneResId = null;
            previousEnabled = false;
            backgroundColor = 0;
            nextEnabled = false;
            laneVisible = false;
        }
        if ((j & 800) != 0) {
            ImageViewBindings.setImageRes(this.markerView, laneResId);
            ViewExtensionsKt.setVisibleIf(this.markerView, laneVisible);
        }
        // setBackground needs API level 16. A color of 0 gives a fully transparent drawable.
        if ((j & 784) != 0 && android.os.Build.VERSION.SDK_INT >= 16) {
            this.rootLayout.setBackground(new ColorDrawable(backgroundColor));
        }
        if (j3 != 0) {
            ViewExtensionsKt.setVisibleIf(this.rootLayout, bool);
        }
        // Listeners are set only on full rebinds, since both handlers stay the same after
        // construction.
        if ((j & 512) != 0) {
            this.startButton.setOnClickListener(this.startClickHandler);
            this.endButton.setOnClickListener(this.endClickHandler);
        }
        if ((j & 832) != 0) {
            // startButton follows canGoNext and endButton follows canGoPrevious, matching the
            // index direction used in onItemClick.
            this.startButton.setEnabled(nextEnabled);
        }
        if ((j & 772) != 0) {
            TextBindingAdapter.setText(this.startLabel, intersectionText);
        }
        if ((j & 769) != 0) {
            this.endButton.setEnabled(previousEnabled);
        }
        if ((j & 770) != 0) {
            TextViewExtKt.setDistanceValue(this.endLabel, distanceValue, false, false);
        }
        if ((j & 768) != 0) {
            // The lane state is handed to the include before executeBindingsOn runs its pending
            // work, so it binds the new value in this same pass.
            this.contentViews.setViewModel(laneState);
        }
        executeBindingsOn(this.contentViews);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only visible and overlayModel are accepted, and each goes through its setter. A value of
        // the wrong type fails at the cast, and any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.overlayModel == variableId) {
            setOverlayModel((CounterModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
