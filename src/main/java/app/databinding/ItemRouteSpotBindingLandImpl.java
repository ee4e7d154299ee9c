/*
 * Binds a RouteSpotViewModel and the route-point colours from SyviNexHelper to the row's views,
 * tracking one stale bit per input in mDirtyFlags. Observables report through onFieldChange, which
 * sets bit 1 << slot for slots 0 to 9; setViewModel sets 0x400 and invalidateAll sets 0x800.
 * executeBindings snapshots and clears the bits, reads only what is dirty, re-registers listeners
 * on what it read and runs the setters whose masks match. Taps on the outer layout and on
 * firstIcon return through onClick by source id and reach the view model only when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import callback.ClickListener;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.routesearch.top.adapter.RouteSpotViewModel;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemRouteSpotBindingLandImpl extends ItemRouteSpotBinding implements ClickListener.ClickHandler {

    /**
     * Guideline ids map to slots 6 and 7 so that mapBindings can place those views by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.start_guideline, 6);
        sViewsWithIds.put(R.id.end_guideline, 7);
    }

    /**
     * mboundView0 is slot 0, the outer layout that takes the row tap. mboundView2 is slot 2, which
     * gets the framed background, and mboundView3 is slot 3, the text view for name and hint.
     */
    public final ConstraintLayout mboundView0;
    public final ConstraintLayout mboundView2;
    public final TextView mboundView3;
    /**
     * mCallback128 carries source id 2 and goes on firstIcon, and mCallback129 carries source id 1
     * and goes on mboundView0. The ids, not the field names, pick the branch in onClick.
     */
    public final ClickListener mCallback128;
    public final ClickListener mCallback129;

    /**
     * Every bit starts set, and invalidateAll in the constructor narrows it to 0x800. Bits 0x1 to
     * 0x200 follow slots 0 to 9, 0x400 marks the view model and 0x800 marks a full rebind.
     */
    public long mDirtyFlags = -1L;

    public ItemRouteSpotBindingLandImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots from the inflated tree, using sViewsWithIds to place the
        // guidelines.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Takes the views found by mapBindings, indexed by binding position.
    private ItemRouteSpotBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 1 and 5 become firstIcon, secondIcon and thirdIcon in the base constructor's
        // parameter order.
        super(bindingComponent, root,
                (ImageView) bindings[4],
                (ImageView) bindings[1],
                (ImageView) bindings[5]);
        // The guidelines are only type-checked, they are not bound.
        Guideline endGuideline = (Guideline) bindings[7];
        Guideline startGuideline = (Guideline) bindings[6];
        // Each resolved view has the tag it carried from the layout cleared.
        this.firstIcon.setTag(null);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);

        this.secondIcon.setTag(null);

        this.thirdIcon.setTag(null);

        // Stores this binding on the root under the BindingTags.dataBinding key.
        root.setTag(BindingTags.dataBinding, this);
        mCallback128 = new ClickListener(this, 2);
        mCallback129 = new ClickListener(this, 1);
        // The first full bind is scheduled only after every field above is assigned, because
        // executeBindings uses them all.
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable RouteSpotViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x400 is part of the view-model masks 0xd15, 0xc01, 0xc04, 0xc10 and 0xd00 but not
            // of the colour mask 0xaea.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }


    /**
     * The base class calls this with the slot passed to updateRegistration, and a true return
     * makes it schedule a rebind. Slots outside 0 to 9 return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelHint((ObservableInt) object, fieldId);
            }
            case 1: {
                return onChangeViewModelFrameSolid((ObservableInt) object, fieldId);
            }
            case 2: {
                return onChangeViewModelImageResource((ObservableInt) object, fieldId);
            }
            case 3: {
                return onChangeViewModelHintColor((ObservableInt) object, fieldId);
            }
            case 4: {
                return onChangeViewModelDeleteButtonVisibility((ObservableBoolean) object, fieldId);
            }
            case 5: {
                return onChangeViewModelDragIconColor((ObservableInt) object, fieldId);
            }
            case 6: {
                return onChangeViewModelFrameStroke((ObservableInt) object, fieldId);
            }
            case 7: {
                return onChangeViewModelTextColor((ObservableInt) object, fieldId);
            }
            case 8: {
                // Slot 8 is only ever registered with the observable from viewModel.getName(), so
                // the cast matches what executeBindings stores there.
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            }
            case 9: {
                return onChangeViewModelDeleteIconColor((ObservableInt) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelHint(ObservableInt viewModelHint, int fieldId) {
        // Field id 0 is a whole-value change from the observable field classes; any other id
        // leaves the bits alone and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is registered with the route point's getFrameSolid observable in executeBindings, and
     * its bit 0x2 feeds mask 0x842.
     */
    private boolean onChangeViewModelFrameSolid(ObservableInt viewModelFrameSolid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageResource(ObservableInt viewModelImageResource, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds the route point's hint colour, and its bit 0x8 feeds mask 0x808.
     */
    private boolean onChangeViewModelHintColor(ObservableInt viewModelHintColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDeleteButtonVisibility(ObservableBoolean viewModelDeleteButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDragIconColor(ObservableInt viewModelDragIconColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, the frame stroke, shares mask 0x842 with slot 1, so a change to either redraws the
     * background with both colours.
     */
    private boolean onChangeViewModelFrameStroke(ObservableInt viewModelFrameStroke, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTextColor(ObservableInt viewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> viewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9's bit 0x200 feeds mask 0xa00, which retints firstIcon.
     */
    private boolean onChangeViewModelDeleteIconColor(ObservableInt viewModelDeleteIconColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }


    /**
     * Source id 1 comes from mboundView0 and calls onClick, and source id 2 comes from firstIcon
     * and calls onClickDeleteButton. Nothing happens when no view model is set.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                final RouteSpotViewModel viewModel = this.mViewModel;
                boolean java_lang_Boolean_viewModel = (viewModel) != null;
                if (java_lang_Boolean_viewModel) {
                    viewModel.onClick();
                }
                break;
            }
            case 2: {
                final RouteSpotViewModel viewModel = this.mViewModel;
                boolean java_lang_Boolean_viewModel = (viewModel) != null;
                if (java_lang_Boolean_viewModel) {
                    viewModel.onClickDeleteButton();
                }
                break;
            }
        }
    }

    /**
     * Reads only the inputs whose bits are set, then runs each setter under the same mask as its
     * read.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change during this pass sets a new bit
        // and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final RouteSpotViewModel viewModel = this.mViewModel;
        // All values start at defaults (0, null, false). A skipped group keeps its default, but no
        // setter below applies it, because each setter tests the same mask as the read.
        int viewModelDeleteIconColorGet = 0;
        int viewModelFrameSolidGet = 0;
        int viewModelFrameStrokeGet = 0;
        int viewModelHintColorGet = 0;
        int viewModelDragIconColorGet = 0;
        int viewModelDeleteButtonVisibilityGet = 0;
        int viewModelTextColorGet = 0;
        int viewModelHintGet = 0;
        int viewModelImageResourceGet = 0;
        String viewModelNameGet = null;
        boolean java_lang_Boolean_viewModelDeleteButtonVisibilityGet = false;

        // 0xaea holds the dress-up colour bits (0x2, 0x8, 0x20, 0x40, 0x80, 0x200) plus a full
        // rebind. These colours come from SyviNexColorResolver, not from the view model.
        if ((dirtyFlags & 0xaeaL) != 0) {
            // Each link of the colours, route and route point chain may be null. A null link
            // leaves every later observable null, which unregisters its slot and keeps its colour
            // at 0.
            SyviNexResource.Colors valueColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Route valueRoute = null;
            if (valueColors != null) {
                valueRoute = valueColors.getRoute();
            }
            SyviNexResource.Colors.Route.RoutePoint valueRoutePoint = null;
            if (valueRoute != null) {
                valueRoutePoint = valueRoute.getRoutePoint();
            }

            // Example: after invalidateAll the flags are 0x800, and 0x800 & 0x842 is non-zero, so
            // both frame colours are read and registered on the first pass.
            if ((dirtyFlags & 0x842L) != 0) {
                ObservableInt valueRoutePointFrameSolid = null;
                ObservableInt valueRoutePointFrameStroke = null;
                if (valueRoutePoint != null) {
                    valueRoutePointFrameSolid = valueRoutePoint.getFrameSolid();
                    valueRoutePointFrameStroke = valueRoutePoint.getFrameStroke();
                }
                // updateRegistration moves the slot's listener to the observable just read, or
                // drops it when that observable is null.
                updateRegistration(1, valueRoutePointFrameSolid);
                updateRegistration(6, valueRoutePointFrameStroke);

                if (valueRoutePointFrameSolid != null) {
                    viewModelFrameSolidGet = valueRoutePointFrameSolid.get();
                }
                if (valueRoutePointFrameStroke != null) {
                    viewModelFrameStrokeGet = valueRoutePointFrameStroke.get();
                }
            }
            if ((dirtyFlags & 0x808L) != 0) {
                ObservableInt valueRoutePointHintColor = null;
                if (valueRoutePoint != null) {
                    valueRoutePointHintColor = valueRoutePoint.getHintColor();
                }
                updateRegistration(3, valueRoutePointHintColor);

                if (valueRoutePointHintColor != null) {
                    viewModelHintColorGet = valueRoutePointHintColor.get();
                }
            }
            if ((dirtyFlags & 0x820L) != 0) {
                ObservableInt valueRoutePointDragIconColor = null;
                if (valueRoutePoint != null) {
                    valueRoutePointDragIconColor = valueRoutePoint.getDragIconColor();
                }
                updateRegistration(5, valueRoutePointDragIconColor);

                if (valueRoutePointDragIconColor != null) {
                    viewModelDragIconColorGet = valueRoutePointDragIconColor.get();
                }
            }
            if ((dirtyFlags & 0x880L) != 0) {
                ObservableInt valueRoutePointTextColor = null;
                if (valueRoutePoint != null) {
                    valueRoutePointTextColor = valueRoutePoint.getTextColor();
                }
                updateRegistration(7, valueRoutePointTextColor);

                if (valueRoutePointTextColor != null) {
                    viewModelTextColorGet = valueRoutePointTextColor.get();
                }
            }
            // 0xa00 is the delete-icon bit 0x200 plus 0x800.
            if ((dirtyFlags & 0xa00L) != 0) {
                ObservableInt valueRoutePointDeleteIconColor = null;
                if (valueRoutePoint != null) {
                    valueRoutePointDeleteIconColor = valueRoutePoint.getDeleteIconColor();
                }
                updateRegistration(9, valueRoutePointDeleteIconColor);

                if (valueRoutePointDeleteIconColor != null) {
                    viewModelDeleteIconColorGet = valueRoutePointDeleteIconColor.get();
                }
            }
        }

        // 0xd15 joins the view-model bits 0x1, 0x4, 0x10 and 0x100 with 0x400 and 0x800, so a null
        // view model unregisters slots 0, 2, 4 and 8.
        if ((dirtyFlags & 0xd15L) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableInt viewModelHint = null;
                if (viewModel != null) {
                    viewModelHint = viewModel.getHint();
                }
                updateRegistration(0, viewModelHint);

                if (viewModelHint != null) {
                    viewModelHintGet = viewModelHint.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableInt viewModelImageResource = null;
                if (viewModel != null) {
                    viewModelImageResource = viewModel.getImageResource();
                }
                updateRegistration(2, viewModelImageResource);

                if (viewModelImageResource != null) {
                    viewModelImageResourceGet = viewModelImageResource.get();
                }
            }
            // Example: a visibility change sets 0x10, which matches 0xc10. The value is reread and
            // becomes View.VISIBLE for true, or View.GONE for false or a null observable.
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableBoolean viewModelDeleteButtonVisibility = null;
                if (viewModel != null) {
                    viewModelDeleteButtonVisibility = viewModel.getDeleteButtonVisibility();
                }
                updateRegistration(4, viewModelDeleteButtonVisibility);

                if (viewModelDeleteButtonVisibility != null) {
                    java_lang_Boolean_viewModelDeleteButtonVisibilityGet = viewModelDeleteButtonVisibility.get();
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                    // The 0x2000 or 0x1000 bit lands in the local copy only, and no mask tested
                    // later in this method includes it.
                    dirtyFlags |= (java_lang_Boolean_viewModelDeleteButtonVisibilityGet) ? 0x2000L : 0x1000L;
                }

                viewModelDeleteButtonVisibilityGet = (java_lang_Boolean_viewModelDeleteButtonVisibilityGet) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                updateRegistration(8, viewModelName);

                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
        }

        // Listeners are attached only on a full rebind. They read mViewModel when tapped, so a new
        // view model does not need them re-attached.
        if ((dirtyFlags & 0x800L) != 0) {
            this.firstIcon.setOnClickListener(mCallback128);
            ViewExtensionsKt.setThrottledClickListener(this.mboundView0, mCallback129);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            ImageViewBindings.setImageTint(this.firstIcon, viewModelDeleteIconColorGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.firstIcon.setVisibility(viewModelDeleteButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x842L) != 0) {
            // The background takes the stroke first, then the fill, then a radius from the
            // free_word_border_round dimension, which getDimension returns in pixels.
            ViewExtensionsKt.setRippleBackground(this.mboundView2, viewModelFrameStrokeGet, viewModelFrameSolidGet,
                    this.mboundView2.getResources().getDimension(R.dimen.free_word_border_round));
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // With both text and hint on mboundView3, the hint resource shows only while the name
            // is empty.
            TextViewExtKt.setHintRes(this.mboundView3, viewModelHintGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // A null name clears the text.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelNameGet);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.mboundView3.setTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            this.mboundView3.setHintTextColor(viewModelHintColorGet);
        }
        // secondIcon takes the view model's image resource, and thirdIcon takes only the drag-icon
        // tint.
        if ((dirtyFlags & 0xc04L) != 0) {
            ImageViewBindings.setImageRes(this.secondIcon, viewModelImageResourceGet);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            ImageViewBindings.setImageTint(this.thirdIcon, viewModelDragIconColorGet);
        }
    }

    /**
     * True while any bit is set, including bits from changes that arrived after the last pass took
     * its snapshot.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites instead of ORing. 0x800 is part of every mask executeBindings tests, so this one
     * bit reruns every step.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Only the viewModel id is accepted, and other ids return false. A non-null value of another
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((RouteSpotViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
