/*
 * Binds the traffic map parts layout to its variables and view model. Each setter stores a value,
 * ORs one bit into mDirtyFlags and requests a rebind. Observable fields from the view model and
 * the color theme do the same through onFieldChange. executeBindings later takes and clears the
 * collected bits, refreshes only the views whose mask shares a bit with them, and re-registers
 * each observable as it reads it. Input flows the other way: the click and seek bar listeners
 * built in the constructor call onItemClick and onProgress, which forward to the parts view model,
 * and the seek bar position is written back into the view model's progress.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ImageViewBindings;
import app.adapters.ProgressBarBindings;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import app.syvinex.SyviNexHelper;
import app.listener2.ClickListener;
import app.listener2.SeekBarProgressListener;

import com.sysazo.local.navitimedrive.data.trafficmap.info.TrafficMapDateType;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.TrafficMapSapaInfoViewModel;
import com.sysazo.local.navitimedrive.presentation.trafficmap.widget.TrafficMapPartsView;
import com.sysazo.local.navitimedrive.presentation.trafficmap.widget.TrafficMapPartsViewListener;
import com.sysazo.local.navitimedrive.presentation.trafficmap.widget.TrafficMapPartsViewModel;

import java.util.Date;

public final class TrafficMapPartsViewBindingImpl extends app.databinding.TrafficMapPartsViewBinding implements ClickListener.ClickCallback, SeekBarProgressListener.ProgressCallback {

    /**
     * Nineteen slots match the bindings array filled by mapBindings. Slot 0 is the root, which
     * holds the included sapa info layout stored at slot 16.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"traffic_sapa_info"},
                new int[]{16},
                new int[]{com.sysazo.local.navitimedrive.R.layout.traffic_sapa_info});
        // The two guidelines are found by id into slots 17 and 18 only so the array is complete;
        // nothing binds to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.peldato.speech.R.id.guideline, 17);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.guideline_map_time, 18);
    }
    /**
     * These views are bound without a public field: 12 is toggled by favorite, and 13 and 15 by
     * enabled.
     */
    public final TextView mboundView12;
    public final View mboundView13;
    public final TextView mboundView15;
    /**
     * Callback objects are built once in the constructor and reused. The number given to each is
     * the source id that onItemClick switches on, and 5 belongs to the seek bar.
     */
    public final SeekBarProgressListener mCallback18;
    public final ClickListener mCallback16;
    public final ClickListener mCallback14;
    public final ClickListener mCallback13;
    public final ClickListener mCallback12;
    public final ClickListener mCallback11;
    // Writes the seek bar position back into viewModel.progress
    public InverseBindingListener progressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after mCallback18 on each seek bar change, because both are handed to the seek
            // bar adapter together.
            int seekBarProgress = seekBar.getProgress();
            TrafficMapPartsViewModel viewModel = mPartsViewModel;
            boolean viewModelProgressJavaLangObjectNull = false;
            ObservableInt viewModelProgress = null;

            // With no view model or no progress field the write is dropped, so a drag made before
            // setPartsViewModel is lost.
            viewModelProgressJavaLangObjectNull = (viewModel) != (null);
            if (viewModelProgressJavaLangObjectNull) {

                viewModelProgress = viewModel.getProgress();

                viewModelProgressJavaLangObjectNull = (viewModelProgress) != (null);
                if (viewModelProgressJavaLangObjectNull) {
                    // set fires onChangeViewModelProgress, which marks 0x1 and rebinds.
                    // setProgress then finds the same value already on the seek bar and does
                    // nothing, so the loop ends.
                    viewModelProgress.set(seekBarProgress);
                }
            }
        }
    };

    /**
     * Receives seek bar changes through mCallback18. The listener and expanded state are read at
     * call time, so the latest values go along, nulls included. Nothing happens while no view
     * model is set.
     */
    @Override
    public final void onProgress(SeekBar seekBar, int progress) {
        TrafficMapPartsViewModel viewModel = mPartsViewModel;
        TrafficMapPartsViewListener partsViewListener = this.mPartsViewListener;
        Boolean isExpanded = this.mIsExpanded;

        // null checks
        if (viewModel != null) {
            // viewModel.onProgressChanged(seekBar, partsViewListener, isExpanded)
            viewModel.onProgressChanged(seekBar, partsViewListener, isExpanded);
        }
    }

    /**
     * Dispatches clicks by the source id given to each ClickListener in the constructor: 1 legend,
     * 2 live camera switch, 3 current button, 4 change base date, 6 select area. Each case reads
     * the listener at click time and does nothing without a view model. Any other id is ignored.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 6: {
                TrafficMapPartsViewListener partsViewListener = this.mPartsViewListener;
                TrafficMapPartsViewModel viewModel = this.mPartsViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickSelectArea(partsViewListener);
                }
                break;
            }
            case 2: {
                TrafficMapPartsViewModel viewModel = this.mPartsViewModel;
                TrafficMapPartsViewListener partsViewListener = this.mPartsViewListener;

                // null checks
                if (viewModel != null) {
                    // viewModel.onClickLiveCameraSwitch(partsViewListener)
                    viewModel.onClickLiveCameraSwitch(partsViewListener);
                }
                break;
            }
            case 3: {
                TrafficMapPartsViewModel viewModel = this.mPartsViewModel;
                TrafficMapPartsViewListener partsViewListener = this.mPartsViewListener;

                // null checks
                if (viewModel != null) {
                    // viewModel.onClickCurrentButton(partsViewListener)
                    viewModel.onClickCurrentButton(partsViewListener);
                }
                break;
            }
            case 4: {
                TrafficMapPartsViewModel viewModel = this.mPartsViewModel;
                TrafficMapPartsViewListener partsViewListener = this.mPartsViewListener;

                // null checks
                if (viewModel != null) {
                    // viewModel.onClickChangeBaseDate(partsViewListener)
                    viewModel.onClickChangeBaseDate(partsViewListener);
                }
                break;
            }
            case 1: {
                TrafficMapPartsViewModel viewModel = this.mPartsViewModel;
                TrafficMapPartsViewListener partsViewListener = this.mPartsViewListener;

                // null checks
                if (viewModel != null) {
                    // viewModel.onClickLegend(partsViewListener)
                    viewModel.onClickLegend(partsViewListener);
                }
                break;
            }
        }
    }

    /**
     * Local ids 0, 2, 3 and 4 come from the updateRegistration calls in executeBindings, and 1
     * from the included binding. A true return has the base class schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((ObservableInt) object, fieldId);
            case 1 :
                return onChangeSapaInfo((TrafficSapaInfoBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsWholeArea((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLiveCameraSwitchImage((ObservableInt) object, fieldId);
            case 4 :
                return onChangeMainColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value notice an observable sends from set, marks the progress bit
     * 0x1. Any other id returns false and causes no rebind. The four handlers below follow the
     * same rule with their own bits.
     */
    private boolean onChangeViewModelProgress(ObservableInt ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSapaInfo(TrafficSapaInfoBinding SapaInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWholeArea(ObservableBoolean ViewModelIsWholeArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveCameraSwitchImage(ObservableInt ViewModelLiveCameraSwitchImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainColor(ObservableInt MainColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every setter runs in this order: store the field, OR its bit under the lock shared with
     * executeBindings, notify property observers, then request a rebind. The value is therefore in
     * place before any pass reads it. badgeCount uses 0x2000.
     */
    @Override
    public final void setBadgeCount(Integer BadgeCount) {
        this.mBadgeCount = BadgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }
    @Override
    public final void setDateType(TrafficMapDateType DateType) {
        this.mDateType = DateType;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public final void setEnabled(Boolean Enabled) {
        this.mIsEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 is part of no mask in executeBindings, so the rebind redraws nothing. The value
     * matters only when onProgress reads it.
     */
    @Override
    public final void setExpanded(Boolean Expanded) {
        this.mIsExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public final void setFavorite(Boolean Favorite) {
        this.mIsFavorite = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    /**
     * Hands the owner down so the included sapa info binding observes with the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.sapaInfo.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Like expanded, bit 0x100 is in no mask. The listener is read only when a callback fires.
     */
    @Override
    public final void setPartsViewListener(TrafficMapPartsViewListener PartsViewListener) {
        this.mPartsViewListener = PartsViewListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 is in every mask that reads the view model: progress, whole area, live camera
     * image and the show and hide animations. Replacing the view model therefore re-reads and
     * re-registers all of them.
     */
    @Override
    public final void setPartsViewModel(TrafficMapPartsViewModel PartsViewModel) {
        this.mPartsViewModel = PartsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    @Override
    public final void setSapaInfoViewModel(TrafficMapSapaInfoViewModel SapaInfoViewModel) {
        this.mSapaInfoViewModel = SapaInfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }
    @Override
    public final void setSelected(Boolean Selected) {
        this.mIsSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public final void setUpdatedDate(Date UpdatedDate) {
        this.mUpdatedDate = UpdatedDate;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(286);
        super.requestRebind();
    }
    @Override
    public final void setVisible(Boolean Visible) {
        this.mIsVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    /**
     * One bit per variable or observed field, from 0x1 to 0x20000. It starts with every bit set,
     * but the constructor's invalidateAll replaces it with 0x20000 before any pass runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 19-slot array with the views and the
     * included binding, which the private constructor unpacks.
     */
    public TrafficMapPartsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * The array indices decide which view each field gets. They must agree with the slots declared
     * in sIncludes and sViewsWithIds.
     */
    private TrafficMapPartsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[5], (ImageView) bindings[3], (AppCompatImageView) bindings[1], (ImageView) bindings[2], (ConstraintLayout) bindings[4]
            , (TrafficMapPartsView) bindings[0], (TextView) bindings[10], (ProgressBar) bindings[14], (TrafficSapaInfoBinding) bindings[16], (ImageView) bindings[6]
            , (AppCompatSeekBar) bindings[7], (TextView) bindings[8], (ImageView) bindings[9], (AppCompatTextView) bindings[11]);
        final Guideline guideline = (Guideline) bindings[17];
        final Guideline guidelineMapTime = (Guideline) bindings[18];
        this.mboundView12 = (TextView) bindings[12];
        // Clears the tag that mapBindings used to find each bound view.
        this.mboundView12.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.changeBaseDateButton.setTag(null);
        this.currentButton.setTag(null);
        this.legendButton.setTag(null);
        this.liveCameraSwitchButton.setTag(null);
        this.controlsLayout.setTag(null);
        this.partsView.setTag(null);
        this.dateTypeLabel.setTag(null);
        this.progressBar.setTag(null);
        // Makes sapaInfo report to this binding, so its rebind requests run through this one and
        // are executed by executeBindingsOn at the end of each pass.
        setContainedBinding(this.sapaInfo);
        this.badgeImage.setTag(null);
        this.seekBar.setTag(null);
        this.updatedDateText.setTag(null);
        this.dateTypeImage.setTag(null);
        this.selectAreaButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback18 = new SeekBarProgressListener(this, 5);
        mCallback16 = new ClickListener(this, 6);
        mCallback14 = new ClickListener(this, 2);
        mCallback13 = new ClickListener(this, 3);
        mCallback12 = new ClickListener(this, 4);
        mCallback11 = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigns only the 0x20000 bit. Every mask in executeBindings contains it, so every view
     * refreshes. Overwriting any pending bits loses nothing, because a full pass covers them.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20000L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        sapaInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending if the included binding has bits left, even when this one has
        // none.
        if (sapaInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the setters' lock means a change during this pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a setter running mid-pass cannot give two views
        // different values of the same variable.
        Boolean isFavorite = this.mIsFavorite;
        Boolean isSelected = this.mIsSelected;
        Boolean isVisible = this.mIsVisible;
        TrafficMapDateType dateType = this.mDateType;
        Date updatedDate = this.mUpdatedDate;
        Boolean isEnabled = this.mIsEnabled;
        Integer badgeCount = this.mBadgeCount;
        TrafficMapSapaInfoViewModel sapaInfoViewModel = this.mSapaInfoViewModel;
        TrafficMapPartsViewModel partsViewModel = this.mPartsViewModel;
        // safeUnbox maps a null Boolean to false, so an unset selected leaves the legend
        // unclickable. 0x20040 is selected (0x40) or a full pass.
        boolean isSelectedUnboxed = (dirtyFlags & 0x20040L) != 0 ? safeUnbox(isSelected) : false;
        boolean isVisibleUnboxed;
        // 0x30080 covers visible, a new view model and a full pass, the bits behind the select
        // area animation. The click gate at 0x20080 is a subset, so the value is always computed
        // when used.
        if ((dirtyFlags & 0x30080L) != 0) {
            isVisibleUnboxed = safeUnbox(isVisible);
        } else {
            isVisibleUnboxed = false;
        }
        // The label and icon depend only on dateType (0x200) or a full pass.
        long dateTypeDirtyFlags = dirtyFlags & 0x20200L;
        boolean dateTypeNotReal;
        boolean dateTypeReal;
        String dateTypeTitle;
        int dateTypeGetDrawable;
        if (dateTypeDirtyFlags != 0) {
            if (dateType != null) {
                // read dateType.getDrawable()
                dateTypeGetDrawable = dateType.getDrawable();
            } else {
                dateTypeGetDrawable = 0;
            }
            // Traced: Prediction gives traffic_map_prediction text with the label shown and the
            // icon hidden. Real gives the past text but hides the label and shows the icon. Null
            // is neither Real nor Prediction, so the past label shows and the icon resource is 0.
            dateTypeNotReal = dateType != TrafficMapDateType.Real;
            dateTypeReal = dateType == TrafficMapDateType.Real;
            boolean dateTypePrediction = dateType == TrafficMapDateType.Prediction;
            if (dateTypeDirtyFlags != 0) {
                if (dateTypePrediction) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // read dateType == Prediction ? @string/traffic_map_prediction : @string/traffic_map_past
            Resources resources;
            int titleRes;
            if (dateTypePrediction) {
                resources = dateTypeLabel.getResources();
                titleRes = com.sysazo.local.navitimedrive.R.string.traffic_map_prediction;
            } else {
                resources = dateTypeLabel.getResources();
                titleRes = com.sysazo.local.navitimedrive.R.string.traffic_map_past;
            }
            // Strings come from dateTypeLabel's resources, the view that shows them.
            dateTypeTitle = resources.getString(titleRes);
        } else {
            dateTypeTitle = null;
            dateTypeReal = false;
            dateTypeGetDrawable = 0;
            dateTypeNotReal = false;
        }
        int mainColorGet;
        // 0x10 is set only when the registered main color observable changes. The color source is
        // looked up again from the root each time this block runs.
        if ((dirtyFlags & 0x20010L) != 0) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common;
            if (colors != null) {
                common = colors.getCommon();
            } else {
                common = null;
            }
            ObservableInt mainColor;
            if (common != null) {
                mainColor = common.getMainColor();
            } else {
                mainColor = null;
            }
            // Pointing local id 4 at the current main color observable, or clearing it when null,
            // keeps onFieldChange case 4 listening to the right object.
            updateRegistration(4, mainColor);
            if (mainColor != null) {
                mainColorGet = mainColor.get();
            } else {
                mainColorGet = 0;
            }
        } else {
            mainColorGet = 0;
        }
        int viewModelHideScaleAnim;
        int viewModelShowScaleAnim;
        int liveCameraSwitchImageGet;
        int progressGet;
        Drawable usefulStuffDrawable;
        String usefulStuffText;
        // 0x3008d = 0x20000 | 0x10000 | 0x80 | 0x8 | 0x4 | 0x1: a full pass, a new view model,
        // visible, or any of the three view model observables. Each inner test narrows this to the
        // bits its own value needs.
        if ((dirtyFlags & 0x3008dL) != 0) {
            // Progress needs re-reading only for its own observable (0x1), a new view model or a
            // full pass.
            if ((dirtyFlags & 0x30001L) != 0) {
                ObservableInt progress;
                if (partsViewModel != null) {
                    // read partsViewModel.progress
                    progress = partsViewModel.getProgress();
                } else {
                    progress = null;
                }
                viewModelShowScaleAnim = 0;
                // Registration comes before the read, so a later set on this ObservableInt reaches
                // onChangeViewModelProgress. A null view model unregisters id 0, and the seek bar
                // gets 0.
                updateRegistration(0, progress);
                if (progress != null) {
                    progressGet = progress.get();
                } else {
                    progressGet = 0;
                }
            } else {
                viewModelShowScaleAnim = 0;
                progressGet = 0;
            }
            // The animation resources are plain getters, not observables, so they refresh only
            // with the view model, visible or a full pass. Both are 0 without a view model.
            if ((dirtyFlags & 0x30080L) != 0 && partsViewModel != null) {
                viewModelHideScaleAnim = partsViewModel.getHideScaleAnim();
                viewModelShowScaleAnim = partsViewModel.getShowScaleAnim();
            } else {
                viewModelHideScaleAnim = 0;
            }
            long wholeAreaDirtyFlags = dirtyFlags & 0x30004L;
            if (wholeAreaDirtyFlags != 0) {
                // read partsViewModel.isWholeArea
                ObservableBoolean isWholeArea = partsViewModel != null ? partsViewModel.isWholeArea() : null;
                // Id 2 tracks isWholeArea the same way. A missing view model or field reads as
                // false.
                updateRegistration(2, isWholeArea);
                boolean isWholeAreaGet;
                if (isWholeArea != null) {
                    isWholeAreaGet = isWholeArea.get();
                } else {
                    isWholeAreaGet = false;
                }
                if (wholeAreaDirtyFlags != 0) {
                    if (isWholeAreaGet) {
                            dirtyFlags |= 0x200000L | 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L | 0x400000L;
                    }
                }
                // True gives vector_map_area with traffic_map_area text. False gives
                // vector_zoom_out with traffic_map_whole_area. Both come from selectAreaButton's
                // context.
                if (isWholeAreaGet) {
                    usefulStuffDrawable = AppCompatResources.getDrawable(selectAreaButton.getContext(), com.sysazo.local.navitimedrive.R.drawable.vector_map_area);
                } else {
                    usefulStuffDrawable = AppCompatResources.getDrawable(selectAreaButton.getContext(), com.sysazo.local.navitimedrive.R.drawable.vector_zoom_out);
                }
                usefulStuffText = selectAreaButton.getResources()
                        .getString(isWholeAreaGet ? com.sysazo.local.navitimedrive.R.string.traffic_map_area
                        : com.sysazo.local.navitimedrive.R.string.traffic_map_whole_area);
            } else {
                usefulStuffDrawable = null;
                usefulStuffText = null;
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                ObservableInt liveCameraSwitchImage;
                if (partsViewModel != null) {
                    // read partsViewModel.liveCameraSwitchImage
                    liveCameraSwitchImage = partsViewModel.getLiveCameraSwitchImage();
                } else {
                    liveCameraSwitchImage = null;
                }
                // Id 3 tracks the live camera image resource. Null yields resource 0.
                updateRegistration(3, liveCameraSwitchImage);
                if (liveCameraSwitchImage != null) {
                    liveCameraSwitchImageGet = liveCameraSwitchImage.get();
                } else {
                    liveCameraSwitchImageGet = 0;
                }
            } else {
                liveCameraSwitchImageGet = 0;
            }
        } else {
            viewModelHideScaleAnim = 0;
            viewModelShowScaleAnim = 0;
            usefulStuffText = null;
            usefulStuffDrawable = null;
            progressGet = 0;
            liveCameraSwitchImageGet = 0;
        }

        // Each block below writes its views only when one of its bits, or the full-pass bit
        // 0x20000, is in the local copy. Favorite goes to mboundView12 as a Boolean without
        // unboxing.
        if ((dirtyFlags & 0x20020L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.mboundView12, isFavorite);
        }
        // Enabled (0x1000) keeps mboundView13, mboundView15 and progressBar visible or hidden
        // together.
        if ((dirtyFlags & 0x21000L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.mboundView13, isEnabled);
            ViewExtensionsKt.setVisibleIf(this.mboundView15, isEnabled);
            ViewExtensionsKt.setVisibleIf(this.progressBar, isEnabled);
        }
        // These listeners never change, so they are attached only on a full pass. Clicks reach
        // onItemClick through them.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.changeBaseDateButton.setOnClickListener(mCallback12);
            this.currentButton.setOnClickListener(mCallback13);
            this.liveCameraSwitchButton.setOnClickListener(mCallback14);
            ViewExtensionsKt.consumeTouchEvents(this.controlsLayout);
            // On each change the adapter calls mCallback18 and then progressListener, so the view
            // model hears the change before its progress is written back. Start and stop handlers
            // are left null.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, null, null, mCallback18, progressListener);
        }
        // Selected drives the current, legend and live camera buttons and the controls layout
        // together.
        if ((dirtyFlags & 0x20040L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.currentButton, isSelected);
            ViewExtensionsKt.setVisibleIf(this.legendButton, isSelected);
            // setOnClick also sets clickability, so the legend responds only while selected
            // unboxes to true.
            ViewBindingAdapter.setOnClick(this.legendButton, mCallback11, isSelectedUnboxed);
            ViewExtensionsKt.setVisibleIf(this.liveCameraSwitchButton, isSelected);
            ViewExtensionsKt.setVisibleIf(this.controlsLayout, isSelected);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            // Runs on a full pass, a new view model or a change of the live camera image
            // observable.
            ImageViewBindings.setImageRes(this.liveCameraSwitchButton, liveCameraSwitchImageGet);
        }
        if ((dirtyFlags & 0x20200L) != 0) {
            TextViewBindingAdapter.setText(this.dateTypeLabel, dateTypeTitle);
            ViewExtensionsKt.setVisibleIf(this.dateTypeLabel, dateTypeNotReal);
            ImageViewBindings.setImageRes(this.dateTypeImage, dateTypeGetDrawable);
            ViewExtensionsKt.setVisibleIf(this.dateTypeImage, dateTypeReal);
        }
        // The spinner tint follows the theme's main color, and is 0 when the color source or any
        // of its parts is missing.
        if ((dirtyFlags & 0x20010L) != 0) {
            ProgressBarBindings.setIndeterminateTint(this.progressBar, mainColorGet);
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            // Forwarded only when sapaInfoViewModel (0x8000) changes or on a full pass. The
            // included binding then binds it itself.
            this.sapaInfo.setViewModel(sapaInfoViewModel);
        }
        if ((dirtyFlags & 0x22000L) != 0) {
            // The Integer goes to setImageRes unchanged, null included.
            ImageViewBindings.setImageRes(this.badgeImage, badgeCount);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // The adapter skips the call when the seek bar already holds this value, which ends
            // the loop that progressListener starts.
            SeekBarBindingAdapter.setProgress(this.seekBar, progressGet);
        }
        if ((dirtyFlags & 0x20800L) != 0) {
            TextViewExtKt.setSlashDateTime(this.updatedDateText, updatedDate);
        }
        // The text and left drawable change together, both chosen from isWholeArea above.
        if ((dirtyFlags & 0x30004L) != 0) {
            TextViewBindingAdapter.setText(this.selectAreaButton, usefulStuffText);
            TextViewBindingAdapter.setDrawableLeft(this.selectAreaButton, usefulStuffDrawable);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // Passes the view model's show and hide animation resources with the unboxed visible
            // flag. Both resources are 0 when no view model is set.
            ViewExtensionsKt.animateVisibilityHidden(this.selectAreaButton, viewModelShowScaleAnim, viewModelHideScaleAnim, isVisibleUnboxed);
        }
        if ((dirtyFlags & 0x20080L) != 0) {
            // The select area click is attached on visible or a full pass, and the button is
            // clickable only while visible is true.
            ViewBindingAdapter.setOnClick(this.selectAreaButton, mCallback16, isVisibleUnboxed);
        }
        // Runs the included binding's pending work last, after its view model may have been set
        // above.
        executeBindingsOn(sapaInfo);
    }

    /**
     * Maps a variable id from the binding id table to its setter. It returns false for an id this
     * layout does not declare and leaves all fields unchanged. A value of the wrong type fails its
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.badgeCount == variableId) {
            setBadgeCount((Integer) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.dateType == variableId) {
            setDateType((TrafficMapDateType) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.expanded == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.favorite == variableId) {
            setFavorite((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.partsViewListener == variableId) {
            setPartsViewListener((TrafficMapPartsViewListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.partsViewModel == variableId) {
            setPartsViewModel((TrafficMapPartsViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.sapaInfoViewModel == variableId) {
            setSapaInfoViewModel((TrafficMapSapaInfoViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.updatedDate == variableId) {
            setUpdatedDate((Date) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
