/*
 * Binds a spot-detail view model to a discount-parking list. It sets the list adapter, shows a
 * container only when the adapter has items and the spot is not an IC detail, colors two texts
 * with a theme main color, and sends empty-text clicks to the view model's toggle. setViewModel
 * and the three observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, re-reads only the values whose bits are dirty,
 * re-registers the observables it read, and then updates only the views tied to those bits.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import callback.ClickListener;
import app.syvinex.SyviNexHelper;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper;
import app.adapters.ViewExtensionsKt;

public final class SpotDetailDiscountParkingListLayoutBindingImpl extends SpotDetailDiscountParkingListLayoutBinding implements ClickListener.ClickHandler  {

    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Built in the constructor with this binding as handler and id 1; it is attached to the empty
     * text only on a full refresh.
     */
    public final ClickListener mCallback1;

    public SpotDetailDiscountParkingListLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 the outer container, 1 a text colored with the main
        // color, 2 the list and 3 the empty text; the private constructor casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private SpotDetailDiscountParkingListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.TextView) bindings[3]
            );
        this.mboundView2 = (android.widget.LinearLayout) bindings[0];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[1];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means a full refresh: the color, visibility, adapter and click masks in
                // executeBindings all include it, so the next pass re-reads every source and
                // reattaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks a new view model; masks 0x1d and 0x18 include it, so the adapter, item
            // count, visibility and adapter assignment are re-evaluated, but the theme color is
            // not.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration in executeBindings: 0 item
        // count, 1 main color, 2 IC flag; each callback sets its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDiscountParkingAdapterItemSize((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDressupcolorResolverGetColorsCommonMainColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsIcDetail((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDiscountParkingAdapterItemSize(androidx.databinding.ObservableInt ViewModelDiscountParkingAdapterItemSize, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks bit 0x1; returning true tells
        // the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDressupcolorResolverGetColorsCommonMainColor(androidx.databinding.ObservableInt DressupcolorResolverGetColorsCommonMainColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsIcDetail(androidx.databinding.ObservableBoolean ViewModelIsIcDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDiscountParkingAdapterItemSizeGtZeroViewVisibleViewGone = false;
        int viewModelDiscountParkingAdapterItemSize0 = 0;
        com.sysazo.local.navitimedrive.presentation.spotdetail.discountparking.SpotDetailDiscountParkingAdapter viewModelDiscountParkingAdapter = null;
        int dressupcolorResolverGetColorsCommonMainColor0 = 0;
        com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel viewModel = this.viewModel;
        boolean viewModelIsIcDetail0 = false;
        boolean viewModelIsIcDetailNot = false;
        androidx.databinding.ObservableInt viewModelDiscountParkingAdapterItemSize = null;
        androidx.databinding.ObservableInt dressupcolorResolverGetColorsCommonMainColor = null;
        androidx.databinding.ObservableBoolean viewModelIsIcDetail = null;
        com.sysazo.local.navitimedrive.syvinex.SyviNexResource.Colors dressupcolorResolverGetColors = null;
        com.sysazo.local.navitimedrive.syvinex.SyviNexResource.Colors.Common dressupcolorResolverGetColorsCommon = null;

        // The color block runs for bit 0x2 (main color changed) or 0x10; each step of the theme
        // lookup may yield null, which leaves the color at 0.
        if ((dirtyFlags & 0x12L) != 0) {

                    dressupcolorResolverGetColors = SyviNexHelper.getSyviNexColors(getRoot());
                if (dressupcolorResolverGetColors != null) {
                    // read DressupcolorResolver.getColors(...).common
                    dressupcolorResolverGetColorsCommon = dressupcolorResolverGetColors.getCommon();
                }
                if (dressupcolorResolverGetColorsCommon != null) {
                    // read DressupcolorResolver.getColors(...).common.mainColor
                    dressupcolorResolverGetColorsCommonMainColor = dressupcolorResolverGetColorsCommon.getMainColor();
                }
            // Registering slot 1 on the current main-color observable, or on null, makes later
            // changes to it call onFieldChange with id 1, so the texts are recolored without a new
            // view model.
            updateRegistration(1, dressupcolorResolverGetColorsCommonMainColor);

                if (dressupcolorResolverGetColorsCommonMainColor != null) {
                    // read DressupcolorResolver.getColors(...).common.mainColor.get()
                    dressupcolorResolverGetColorsCommonMainColor0 = dressupcolorResolverGetColorsCommonMainColor.get();
                }
        }
        // Mask 0x1d covers item count, IC flag, view model and full refresh; the IC flag is
        // included because the visibility depends on both values, so a change to either must
        // recompute the whole condition.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.discountParkingAdapter
                    viewModelDiscountParkingAdapter = viewModel.getDiscountParkingAdapter();
                }

                if (viewModelDiscountParkingAdapter != null) {
                    // read viewModel.discountParkingAdapter.itemSize
                    viewModelDiscountParkingAdapterItemSize = viewModelDiscountParkingAdapter.getItemSize();
                }
            updateRegistration(0, viewModelDiscountParkingAdapterItemSize);

                if (viewModelDiscountParkingAdapterItemSize != null) {
                    // read viewModel.discountParkingAdapter.itemSize.get()
                    viewModelDiscountParkingAdapterItemSize0 = viewModelDiscountParkingAdapterItemSize.get();
                }

                // read viewModel.discountParkingAdapter.itemSize.get() > 0
                viewModelDiscountParkingAdapterItemSizeGtZeroViewVisibleViewGone = (viewModelDiscountParkingAdapterItemSize0) > (0);
            // The count test records its outcome in local bits: 0x40 when the list has items, 0x20
            // otherwise, and only 0x40 leads to reading the IC flag. For example, three items set
            // 0x40, while zero items set 0x20 and leave the flag unread.
            if((dirtyFlags & 0x1dL) != 0) {
                if(viewModelDiscountParkingAdapterItemSizeGtZeroViewVisibleViewGone) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // The IC flag is read and registered in slot 2 only when the list has items; with an empty
        // list, slot 2 is not re-registered in this pass.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isIcDetail
                    viewModelIsIcDetail = viewModel.isIcDetail();
                }
            updateRegistration(2, viewModelIsIcDetail);

                if (viewModelIsIcDetail != null) {
                    // read viewModel.isIcDetail.get()
                    viewModelIsIcDetail0 = viewModelIsIcDetail.get();
                }

                // read !viewModel.isIcDetail.get()
                viewModelIsIcDetailNot = !viewModelIsIcDetail0;
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // The container is visible only when the count is positive and the IC flag is false:
            // count 2 with the flag false shows it, while count 2 with the flag true, or count 0,
            // hides it.
            ViewExtensionsKt.setVisibleIf(this.mboundView2, (((viewModelDiscountParkingAdapterItemSizeGtZeroViewVisibleViewGone)) ? (viewModelIsIcDetailNot) : (false)));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView3.setTextColor(dressupcolorResolverGetColorsCommonMainColor0);
            this.emptyText.setTextColor(dressupcolorResolverGetColorsCommonMainColor0);
            // The same main color goes to RouteStyleMapper along with a dimension and a fixed
            // color resource, so this call is repeated whenever the color bits are dirty.
            RouteStyleMapper.applyTextSizeFromView(this.emptyText, R.dimen.beginner_register_register_button_radius, this.emptyText, dressupcolorResolverGetColorsCommonMainColor0, getColorFromResource(this.emptyText, R.color.guideline_contents_color_white));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Mask 0x18 (new view model or full refresh) lies inside 0x1d, so the adapter set here
            // was always just read above; a null view model sets a null adapter.
            this.recyclerView.setAdapter(viewModelDiscountParkingAdapter);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.emptyText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void onClick(int viewId, android.view.View callbackArg_0) {
        com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClickDiscountParkingToggle();
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x10 before
     * any binding runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel; any other id is left untouched and reported as not
        // set.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
