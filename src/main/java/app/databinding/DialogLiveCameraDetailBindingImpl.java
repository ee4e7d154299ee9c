/*
 * Binds a LiveCameraDetailDialogViewModel to the live camera dialog. Each observable the view
 * model exposes is registered in a numbered slot, and a change to it reaches onFieldChange, which
 * raises that slot's dirty bit so that a rebind follows. executeBindings takes and clears the bits
 * under the lock, re-reads only the affected fields, works out from the search status and video
 * URL which of the loading, error, no-data, video and image views to show, and then runs the
 * included seek bar layout's binding. Clicks and seek bar moves flow back to the view model
 * through onClick, onProgress and an inverse listener.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.ui.PlayerView;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.livecamera.detail.LiveCameraDetailDialogViewModel;

import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.syvinex.SyviNexHelper;
import callback.ClickListener;
import app.listener2.SeekBarProgressListener;
import com.google.android.exoplayer2.SimpleExoPlayer;
import app.util3.PlayerViewExtKt;
import app.adapters.ImageViewBindings;
import app.adapters.ViewExtensionsKt;

public final class DialogLiveCameraDetailBindingImpl extends DialogLiveCameraDetailBinding
    implements ClickListener.ClickHandler, SeekBarProgressListener.ProgressCallback {

    /**
     * Sized for the 20 tagged views. The static block at the end of the class fills it, and class
     * initialization finishes that before any constructor passes it to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
        new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Given to the seek bar adapter on a full rebind, so a user drag writes its progress into the
     * view model.
     */
    public InverseBindingListener progressCallback;
    // Bits 0-10 track the observed fields, 0x800 the view model and 0x1000 a full rebind.
    public long mDirtyFlags;
    public final LinearLayout contentLayout;
    public final LinearLayout errorLayout;
    public final FrameLayout noDataLayout;
    public final TextView titleText;
    public final ProgressBar loadingProgress;
    public final LinearLayout errorContainer;
    public final TextView errorMessage;
    public final TextView errorMessageLong;
    public final ClickListener clickListener;
    public final SeekBarProgressListener progressListener;

    public DialogLiveCameraDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the 20 views: tagged views go at their tag index, the include at 17 and the two
        // id-only views at 18 and 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogLiveCameraDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 11 observed slots, numbered 0 through 10 as in onFieldChange. The layout has no
        // controlsLayout or statusText, so both are null.
        super(bindingComponent, root, 11
            , (TextView) bindings[12]
            , (ImageView) bindings[1]
            , (PlayerView) bindings[9]
            , (ImageView) bindings[8]
            , null
            , (SeekBar) bindings[14]
            , (LinearLayout) bindings[13]
            , (LiveCameraOverlayBinding) bindings[17]
            , (TextView) bindings[11]
            , null
            , (TextView) bindings[7]
            );
        this.progressCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes the seek bar position back into the view model
                int progressJavaLang = seekBar.getProgress();
                LiveCameraDetailDialogViewModel viewModel = DialogLiveCameraDetailBindingImpl.this.viewModel;
                if (viewModel != null) {
                    ObservableInt viewModelGetProgress = viewModel.getProgress();
                    if (viewModelGetProgress != null) {
                        viewModelGetProgress.set(progressJavaLang);
                    }
                }
            }
        };
        // This all-bits value is short-lived, because invalidateAll at the end of the constructor
        // replaces it with 0x1000.
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        this.thumbnailView.setTag(null);
        this.playerView.setTag(null);
        this.muteIcon.setTag(null);
        this.seekBar.setTag(null);
        this.infoLayout.setTag(null);
        // Links the included binding to this one; executeBindings then runs it through
        // executeBindingsOn.
        ViewDataBinding includedBinding = this.controlsInclude;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        this.timeText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentLayout = (LinearLayout) bindings[10];
        this.contentLayout.setTag(null);
        this.errorLayout = (LinearLayout) bindings[15];
        this.errorLayout.setTag(null);
        this.noDataLayout = (FrameLayout) bindings[16];
        this.noDataLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[3];
        this.loadingProgress.setTag(null);
        this.errorContainer = (LinearLayout) bindings[4];
        this.errorContainer.setTag(null);
        this.errorMessage = (TextView) bindings[5];
        this.errorMessage.setTag(null);
        this.errorMessageLong = (TextView) bindings[6];
        this.errorMessageLong.setTag(null);
        this.errorText.setTag(null);
        // Storing the binding on the root under the dataBinding id lets later lookups from the
        // view find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Both listeners get this binding as their handler, so clicks and progress changes come
        // back through onClick and onProgress.
        this.clickListener = new ClickListener(this, 1);
        this.progressListener = new SeekBarProgressListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because its bindings run inside this
        // binding's pass.
        if (controlsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4096L;
        }
        // The include is invalidated as well, so one full pass here also rewrites every view
        // inside it.
        controlsInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Each case index is the slot passed to updateRegistration, and its handler raises bit 1
        // shifted by that index; for example, slot 4, the search status, raises 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((ObservableInt) observable, fieldId);
            case 1 :
                return onChangeUpdateTimeText((ObservableField<String>) observable, fieldId);
            case 2 :
                return onChangeSpotName((ObservableField<String>) observable, fieldId);
            case 3 :
                return onChangeTitle((ObservableField<String>) observable, fieldId);
            case 4 :
                return onChangeSearchStatus((ObservableField<SearchStatus>) observable, fieldId);
            case 5 :
                return onChangeExoPlayer((ObservableField<SimpleExoPlayer>) observable, fieldId);
            case 6 :
                return onChangeVideoUrl((ObservableField<String>) observable, fieldId);
            case 7 :
                return onChangeImgUrl((ObservableField<String>) observable, fieldId);
            case 8 :
                return onChangeDirection((ObservableField<String>) observable, fieldId);
            case 9 :
                return onChangeControlsInclude((LiveCameraOverlayBinding) observable, fieldId);
            case 10 :
                return onChangeSyviNexMainColor((ObservableInt) observable, fieldId);
        }
        return false;
    }
    // A field id of 0 means the whole observable changed
    private boolean onChangeProgress(ObservableInt ProgressField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdateTimeText(ObservableField<String> UpdateTimeTextField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpotName(ObservableField<String> SpotNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> TitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchStatus(ObservableField<SearchStatus> SearchStatusField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExoPlayer(ObservableField<SimpleExoPlayer> ExoPlayerField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoUrl(ObservableField<String> VideoUrlField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImgUrl(ObservableField<String> ImgUrlField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDirection(ObservableField<String> DirectionField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlsInclude(LiveCameraOverlayBinding ControlsInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSyviNexMainColor(ObservableInt SyviNexMainColorField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the include too, so both bindings observe against the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        controlsInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(LiveCameraDetailDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x800 appears in every mask that reads the view model, so a new view model refreshes
            // all of its views. The 0x1400 color mask leaves it out, so the color is not re-read.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveCameraDetailDialogViewModel viewModel = this.viewModel;
        // These locals keep their defaults (0, null or false) whenever their block below is
        // skipped or the view model is null, and the view writes below then run only under the
        // same masks.
        int mainColorValue = 0;
        String spotNameText = null;
        boolean searchSuccess = false;
        boolean searchNoData = false;
        boolean searchFailed = false;
        boolean searchLoading = false;
        ObservableField<String> viewModelDirection = null;
        SimpleExoPlayer exoPlayer = null;
        int progressValue = 0;
        String imgUrlText = null;
        String updateTimeWordText = null;
        String directionText = null;
        String titleValue = null;
        String loadingErrorLongText = null;
        String loadingErrorText = null;

        // The color comes from the root view rather than the view model, so only its own bit or a
        // full rebind re-reads it. A null at any level leaves the value at 0 and registers slot 10
        // with null.
        if ((dirtyFlags & 0x1400L) != 0) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = colors != null ? colors.getCommon() : null;
            ObservableInt mainColor = common != null ? common.getMainColor() : null;
            updateRegistration(10, mainColor);
            if (mainColor != null) {
                mainColorValue = mainColor.get();
            }
        }
        // 0x19ff covers bits 0 through 8 plus 0x800 and 0x1000, so this block runs for any change
        // that depends on the view model.
        if ((dirtyFlags & 0x19ffL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableInt progress = viewModel != null ? viewModel.getProgress() : null;
                updateRegistration(0, progress);
                if (progress != null) {
                    progressValue = progress.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<String> updateTimeText = viewModel != null ? viewModel.getUpdateTimeText() : null;
                updateRegistration(1, updateTimeText);
                String updateTimeValue = updateTimeText != null ? updateTimeText.get() : null;
                // The string is formatted even when the view model or field is absent, in which
                // case the raw value passed in is null.
                updateTimeWordText = errorText.getResources().getString(R.string.update_time_word, updateTimeValue);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<String> spotName = viewModel != null ? viewModel.getSpotName() : null;
                updateRegistration(2, spotName);
                if (spotName != null) {
                    spotNameText = spotName.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<String> title = viewModel != null ? viewModel.getTitle() : null;
                updateRegistration(3, title);
                if (title != null) {
                    titleValue = title.get();
                }
            }
            // The status is read not only for its own bit but also when the video URL (0x40) or
            // direction (0x100) changes, because their visibility depends on whether loading
            // succeeded.
            if ((dirtyFlags & 0x1950L) != 0) {
                ObservableField<SearchStatus> searchStatus = viewModel != null ? viewModel.getSearchStatus() : null;
                updateRegistration(4, searchStatus);
                SearchStatus status = searchStatus != null ? searchStatus.get() : null;
                if ((dirtyFlags & 0x1810L) != 0) {
                    searchNoData = status == SearchStatus.NoData;
                    searchLoading = status == SearchStatus.Loading;
                    searchFailed = status == SearchStatus.Failed;
                    if (searchFailed) {
                        dirtyFlags |= 0x400000L | 0x1000000L;
                    } else {
                        dirtyFlags |= 0x200000L | 0x800000L;
                    }
                    // The error texts are loaded only on Failed; in every other state they are
                    // null, which clears the two message views.
                    loadingErrorLongText = searchFailed
                        ? errorMessageLong.getResources().getString(R.string.loading_error_long) : null;
                    loadingErrorText = searchFailed
                        ? errorMessage.getResources().getString(R.string.loading_error) : null;
                }
                searchSuccess = status == SearchStatus.Success;
                if ((dirtyFlags & 0x1850L) != 0) {
                    if (searchSuccess) {
                        // Bits from 0x2000 upward exist only in this local copy and never reach
                        // mDirtyFlags. On Success, 0x4000 and 0x40000 enable the video and image
                        // choice below and 0x10000 enables the direction label, so those later
                        // reads run only when loading succeeded.
                        dirtyFlags |= 0x4000L | 0x40000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x1910L) != 0) {
                    if (searchSuccess) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<SimpleExoPlayer> viewModelExoPlayer = viewModel != null ? viewModel.getExoPlayer() : null;
                updateRegistration(5, viewModelExoPlayer);
                if (viewModelExoPlayer != null) {
                    exoPlayer = viewModelExoPlayer.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<String> imgUrl = viewModel != null ? viewModel.getImgUrl() : null;
                updateRegistration(7, imgUrl);
                if (imgUrl != null) {
                    imgUrlText = imgUrl.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                viewModelDirection = viewModel != null ? viewModel.getDirection() : null;
                updateRegistration(8, viewModelDirection);
                if (viewModelDirection != null) {
                    directionText = viewModelDirection.get();
                }
            }
        }
        // The image shows when loading succeeded without a video, the player when a video exists
        boolean showImage = false;
        boolean showVideo = false;
        // Example: the status becomes Success with a non-null video URL. The 0x10 bit sets 0x4000
        // and 0x40000 above, so showVideo becomes true and showImage false; with a null URL the
        // result is reversed.
        if ((dirtyFlags & 0x44000L) != 0) {
            ObservableField<String> videoUrl = viewModel != null ? viewModel.getVideoUrl() : null;
            updateRegistration(6, videoUrl);
            String videoUrlText = videoUrl != null ? videoUrl.get() : null;
            showImage = (dirtyFlags & 0x40000L) != 0 && videoUrlText == null;
            showVideo = (dirtyFlags & 0x4000L) != 0 && videoUrlText != null;
        }
        int updateTimeVisibility = View.GONE;
        boolean showDirection = false;
        if ((dirtyFlags & 0x10000L) != 0) {
            // The direction is read again here so that showDirection reflects its current text
            // whenever loading succeeded.
            ObservableField<String> directionField = viewModel != null ? viewModel.getDirection() : viewModelDirection;
            updateRegistration(8, directionField);
            if (directionField != null) {
                directionText = directionField.get();
            }
            showDirection = directionText != null;
        }
        long visibilityFlags = dirtyFlags & 0x1850L;
        // When any status, video, direction or view model bit is set, a failed, loading or no-data
        // state hides both the player and the image. The update-time text is shown only together
        // with the image.
        if (visibilityFlags != 0) {
            if (!searchSuccess) {
                showVideo = false;
                showImage = false;
            }
            dirtyFlags |= showImage ? 0x100000L : 0x80000L;
            if (showImage) {
                updateTimeVisibility = View.VISIBLE;
            }
        } else {
            updateTimeVisibility = View.VISIBLE;
            showImage = false;
            showVideo = false;
        }
        long directionFlags = dirtyFlags & 0x1910L;
        // The direction label can show only when its mask matched and the status is Success; a
        // non-null direction alone is not enough.
        if (directionFlags == 0 || !searchSuccess) {
            showDirection = false;
        }

        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, directionText);
        }
        if (directionFlags != 0) {
            ViewExtensionsKt.setVisibleIf(this.titleView, showDirection);
        }
        // Listeners are installed only on a full rebind. They read viewModel at event time, so a
        // later setViewModel needs no reinstall.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.thumbnailView.setOnClickListener(clickListener);
            this.playerView.setControllerHideOnTouch(false);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(
                this.seekBar, null, null, progressListener, progressCallback);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            PlayerViewExtKt.setPlayer(this.playerView, exoPlayer);
        }
        if ((dirtyFlags & 0x1850L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.playerView, showVideo);
            ViewExtensionsKt.setVisibleIf(this.muteIcon, showImage);
            ViewExtensionsKt.setVisibleIf(this.infoLayout, showImage);
            // errorText carries the formatted update time and follows the image, so it stays GONE
            // while a video plays or loading has not succeeded.
            this.errorText.setVisibility(updateTimeVisibility);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            ImageViewBindings.setImageUrl(this.muteIcon, imgUrlText);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // SeekBarBindingAdapter.setProgress skips a value equal to the current one, which
            // stops the inverse listener's write-back from looping.
            SeekBarBindingAdapter.setProgress(this.seekBar, progressValue);
        }
        // setProgressTintList exists only from API 21, so older devices keep the default tint.
        if ((dirtyFlags & 0x1400L) != 0 && android.os.Build.VERSION.SDK_INT >= 21) {
            this.seekBar.setProgressTintList(ColorStateList.valueOf(mainColorValue));
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, spotNameText);
        }
        // The four state views each follow one status. A null status makes all four flags false,
        // which hides every one of them.
        if ((dirtyFlags & 0x1810L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.contentLayout, searchSuccess);
            ViewExtensionsKt.setVisibleIf(this.errorLayout, searchFailed);
            ViewExtensionsKt.setVisibleIf(this.noDataLayout, searchNoData);
            ViewExtensionsKt.setVisibleIf(this.loadingProgress, searchLoading);
            ViewExtensionsKt.setVisibleIf(this.errorContainer, searchFailed);
            TextViewBindingAdapter.setText(this.errorMessage, loadingErrorText);
            TextViewBindingAdapter.setText(this.errorMessageLong, loadingErrorLongText);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, updateTimeWordText);
        }
        // Runs the included layout's pending bindings after this binding's own views are written.
        executeBindingsOn(controlsInclude);
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // The source id is ignored, so any click routed here closes the dialog. It does nothing
        // while no view model is set.
        LiveCameraDetailDialogViewModel viewModel = DialogLiveCameraDetailBindingImpl.this.viewModel;
        if (viewModel != null) {
            viewModel.onClickClose();
        }
    }
    @Override
    public final void onProgress(SeekBar callbackArg_0, int callbackArg_1) {
        LiveCameraDetailDialogViewModel viewModel = DialogLiveCameraDetailBindingImpl.this.viewModel;
        if (viewModel != null) {
            // Passes the bar's maximum along with the new progress, and does nothing while no view
            // model is set.
            viewModel.onProgressChanged(callbackArg_0.getMax(), callbackArg_1);
        }
    }
    static {
        // Declares the included seek bar scale layout, nested in the view at index 13, whose
        // binding lands at index 17. The two header and spot detail views are only located by id,
        // at 18 and 19.
        sIncludes.setIncludes(13
            , new String[] {"item_live_camera_seekbar_scale"}
            , new int[] {17}
            , new int[] {R.layout.item_live_camera_seekbar_scale});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_camera_detail_header, 18);
        sViewsWithIds.put(R.id.live_camera_spot_detail, 19);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false without changing state.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((LiveCameraDetailDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
