/*
 * Binds the landscape live-camera detail dialog layout to a LiveCameraDetailDialogViewModel. The
 * view model's observables are registered in local slots, and each change sets one bit in
 * mDirtyFlags through onFieldChange. executeBindings snapshots and clears those bits under the
 * lock and recomputes only the values whose mask matches. It then pushes them into the views and
 * runs the included seek-bar scale binding. Search status picks the loading, failure, no-data or
 * success views, and on success the video URL chooses between the player and the thumbnail with
 * seek bar, controls and time text. User input flows back through the mute-icon click, the seek
 * bar progress callback and an inverse listener that stores the seek bar position in the view
 * model.
 */
package app.databinding;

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
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ImageViewBindings;
import callback.ClickListener;
import app.listener2.SeekBarProgressListener;
import app.util3.PlayerViewExtKt;

import com.google.android.exoplayer2.ui.PlayerView;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.presentation.livecamera.detail.LiveCameraDetailDialogViewModel;
import app.adapters.ViewExtensionsKt;

public final class DialogLiveCameraDetailBindingLandImpl extends DialogLiveCameraDetailBinding implements ClickListener.ClickHandler, SeekBarProgressListener.ProgressCallback {
    /**
     * Layout slot 6, the controls LinearLayout, holds an included item_live_camera_seekbar_scale
     * layout whose binding lands in slot 13 of the 16-slot bindings array, as the static block
     * records.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray sViewsWithIds;
    // Writes the seek bar position back into the view model's progress.
    public InverseBindingListener seekBarprogressAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            int progress = DialogLiveCameraDetailBindingLandImpl.this.seekBar.getProgress();
            LiveCameraDetailDialogViewModel liveCameraDetailDialogViewModel = DialogLiveCameraDetailBindingLandImpl.this.viewModel;
            // Nothing is stored when the view model or its progress field is null.
            if (liveCameraDetailDialogViewModel != null) {
                ObservableInt viewModelProgress = liveCameraDetailDialogViewModel.getProgress();
                if (viewModelProgress != null) {
                    viewModelProgress.set(progress);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that with the
     * initial-binding bit 0x800.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView11;
    public final FrameLayout frameContainer;
    public final ProgressBar mboundView4;
    /**
     * Installed on the mute icon during the initial pass and routed to onClick with id 1.
     */
    public final ClickListener mCallback7;
    /**
     * Installed on the seek bar during the initial pass and routed to onProgress with id 2.
     */
    public final SeekBarProgressListener mCallback8;

    static {
        sIncludes.setIncludes(6, new String[]{"item_live_camera_seekbar_scale"}, new int[]{13}, new int[]{R.layout.item_live_camera_seekbar_scale});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no binding expressions; mapping them to slots 14 and 15 lets
        // mapBindings place them, and they are not kept as fields.
        sViewsWithIds.put(R.id.live_camera_detail_header, 14);
        sViewsWithIds.put(R.id.guideline_center, 15);
    }

    public DialogLiveCameraDetailBindingLandImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated view tree and returns the 16 slots that the private
        // constructor casts into typed fields.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private DialogLiveCameraDetailBindingLandImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 10 tells ViewDataBinding how many local observable slots to track, matching the
        // cases handled in onFieldChange.
        super(dataBindingComponent, view, 10, (TextView) bindings[9], (ImageView) bindings[1], (PlayerView) bindings[10], (ImageView) bindings[5], (LinearLayout) bindings[6], (SeekBar) bindings[7],
                null, (LiveCameraOverlayBinding) bindings[13], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[3]);
        // The tags were only needed by mapBindings to place each view in its slot; clearing them
        // leaves the views' tags free.
        this.statusText.setTag(null);
        this.muteIcon.setTag(null);
        this.playerView.setTag(null);
        this.thumbnailView.setTag(null);
        this.controlsLayout.setTag(null);
        this.seekBar.setTag(null);
        // Makes the included controls binding a child so it is rebound along with this one.
        setContainedBinding(this.controlsInclude);
        this.errorText.setTag(null);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.frameContainer = (FrameLayout) bindings[12];
        this.frameContainer.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.timeText.setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this instance for the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback7 = new ClickListener(this, 1);
        this.mCallback8 = new SeekBarProgressListener(this, 2);
        // Comes after both callbacks are created because the initial pass (bit 0x800) hands
        // mCallback7 and mCallback8 to the views.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The first argument is the local slot of the changed observable, and only property id 0,
        // the whole observable, counts; slot n sets bit 1 << n, e.g. slot 4 (search status) sets
        // 0x10, and returning true asks the framework to schedule a rebind.
        switch (i) {
            case 0:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9:
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included controls binding gets the same owner, so its lifecycle-aware bindings
        // follow this dialog.
        this.controlsInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(LiveCameraDetailDialogViewModel liveCameraDetailDialogViewModel) {
        this.viewModel = liveCameraDetailDialogViewModel;
        synchronized (this) {
            // Bit 0x400 is part of every refresh mask in executeBindings, so a new view model
            // recomputes and re-registers every bound value.
            this.mDirtyFlags |= 0x400L;
        }
        // Notifies listeners of the viewModel property by its generated id before scheduling the
        // rebind.
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        LiveCameraDetailDialogViewModel liveCameraDetailDialogViewModel = this.viewModel;
        // The id is not checked: any click routed here calls onClickClose, and nothing happens
        // while no view model is set.
        if (liveCameraDetailDialogViewModel != null) {
            liveCameraDetailDialogViewModel.onClickClose();
        }
    }

    @Override
    public final void onProgress(SeekBar seekBar, int i) {
        LiveCameraDetailDialogViewModel liveCameraDetailDialogViewModel = this.viewModel;
        if (liveCameraDetailDialogViewModel != null) {
            // Passes the bar's maximum with the new position, e.g. onProgressChanged(100, 30) for
            // position 30 on a 0–100 bar.
            liveCameraDetailDialogViewModel.onProgressChanged(seekBar.getMax(), i);
        }
    }

    // Bits 0x1-0x200 mark changed observables, 0x400 a new view model and 0x800 the initial binding.
    @Override
    public final void executeBindings() {
        long j;
        // Copying and clearing the bits under the lock means changes arriving during this pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LiveCameraDetailDialogViewModel liveCameraDetailDialogViewModel = this.viewModel;
        String videoUrlValue;
        ObservableField videoUrl;
        boolean isNoData;
        boolean isFailed;
        float spotNameMarginTop;
        boolean videoUrlIsNull;
        com.google.android.exoplayer2.SimpleExoPlayer exoPlayerValue;
        boolean isSuccess;
        String spotNameValue;
        int progressValue;
        String imgUrlValue;
        ObservableField direction;
        String directionValue;
        String updateTimeString;
        String titleValue;
        boolean isLoading;
        // Mask 0xdff covers slots 0–8 plus the view-model and initial bits; if none is set, every
        // later mask also misses, so no view is touched and only the included binding runs.
        if ((0xdffL & j) != 0L) {
            if ((j & 0xc01L) != 0L) {
                // Each observable is read only when its own bit, 0x400 or 0x800 is set;
                // updateRegistration re-subscribes the slot so a later change reaches
                // onFieldChange, and a null view model or field yields 0 or null.
                ObservableInt progress = liveCameraDetailDialogViewModel != null ? liveCameraDetailDialogViewModel.getProgress() : null;
                updateRegistration(0, progress);
                progressValue = progress != null ? progress.get() : 0;
            } else {
                progressValue = 0;
            }
            if ((j & 0xc02L) != 0L) {
                ObservableField updateTimeText = liveCameraDetailDialogViewModel != null ? liveCameraDetailDialogViewModel.getUpdateTimeText() : null;
                updateRegistration(1, updateTimeText);
                String updateTime = updateTimeText != null ? (String) updateTimeText.get() : null;
                // The update time is formatted into the update_time_word string even when it is
                // null.
                updateTimeString = this.timeText.getResources().getString(R.string.update_time_word, updateTime);
            } else {
                updateTimeString = null;
            }
            if ((j & 0xc04L) != 0L) {
                ObservableField spotName = liveCameraDetailDialogViewModel != null ? liveCameraDetailDialogViewModel.getSpotName() : null;
                updateRegistration(2, spotName);
                spotNameValue = spotName != null ? (String) spotName.get() : null;
            } else {
                spotNameValue = null;
            }
            if ((j & 0xc08L) != 0L) {
                ObservableField title = liveCameraDetailDialogViewModel != null ? liveCameraDetailDialogViewModel.getTitle() : null;
                updateRegistration(3, title);
                titleValue = title != null ? (String) title.get() : null;
            } else {
                titleValue = null;
            }
            // Mask 0xd50 reads search status when status, video URL or direction changed, because
            // the outputs for all three depend on whether loading succeeded.
            if ((0xd50L & j) != 0L) {
                ObservableField searchStatus = liveCameraDetailDialogViewModel != null ? liveCameraDetailDialogViewModel.getSearchStatus() : null;
                updateRegistration(4, searchStatus);
                SearchStatus searchStatusValue = searchStatus != null ? (SearchStatus) searchStatus.get() : null;
                if ((j & 0xc10L) != 0L) {
                    isNoData = searchStatusValue == SearchStatus.NoData;
                    isLoading = searchStatusValue == SearchStatus.Loading;
                    isFailed = searchStatusValue == SearchStatus.Failed;
                } else {
                    isLoading = false;
                    isFailed = false;
                    isNoData = false;
                }
                isSuccess = searchStatusValue == SearchStatus.Success;
                // Success adds 0x2000 and 0x80000, which make the video URL be read below for the
                // player decision; any other status adds 0x1000 and 0x40000 instead.
                if ((j & 0xc50L) != 0L) {
                    if (isSuccess) {
                        j = j | 0x2000L | 0x80000L;
                    } else {
                        j = j | 0x1000L | 0x40000L;
                    }
                }
                if ((j & 0xd10L) != 0L) {
                    // 0x8000 is added only on success and makes the direction text be read further
                    // down.
                    j |= isSuccess ? 0x8000L : 0x4000L;
                }
            } else {
                isSuccess = false;
                isLoading = false;
                isFailed = false;
                isNoData = false;
            }
            if ((j & 0xc20L) != 0L) {
                ObservableField exoPlayer = liveCameraDetailDialogViewModel != null ? liveCameraDetailDialogViewModel.getExoPlayer() : null;
                updateRegistration(5, exoPlayer);
                exoPlayerValue = exoPlayer != null ? (com.google.android.exoplayer2.SimpleExoPlayer) exoPlayer.get() : null;
            } else {
                exoPlayerValue = null;
            }
            long videoUrlFlags = j & 0xc40L;
            if (videoUrlFlags != 0L) {
                videoUrl = liveCameraDetailDialogViewModel != null ? liveCameraDetailDialogViewModel.getVideoUrl() : null;
                updateRegistration(6, videoUrl);
                videoUrlValue = videoUrl != null ? (String) videoUrl.get() : null;
                videoUrlIsNull = videoUrlValue == null;
                if (videoUrlFlags != 0L) {
                    j |= videoUrlIsNull ? 0x20000L : 0x10000L;
                }
                // A null video URL picks the live_camera_spot_title_margin_top_land dimension for
                // the spot-name text and a non-null one picks the _0dp variant; the margin is
                // applied only when a 0xc40 bit is set.
                if (videoUrlIsNull) {
                    spotNameMarginTop = this.errorText.getResources().getDimension(R.dimen.live_camera_spot_title_margin_top_land);
                } else {
                    spotNameMarginTop = this.errorText.getResources().getDimension(R.dimen.live_camera_spot_title_margin_top_land_0dp);
                }
            } else {
                videoUrl = null;
                videoUrlValue = null;
                videoUrlIsNull = false;
                spotNameMarginTop = 0.0F;
            }
            if ((j & 0xc80L) != 0L) {
                ObservableField imgUrl = liveCameraDetailDialogViewModel != null ? liveCameraDetailDialogViewModel.getImgUrl() : null;
                updateRegistration(7, imgUrl);
                imgUrlValue = imgUrl != null ? (String) imgUrl.get() : null;
            } else {
                imgUrlValue = null;
            }
            // Direction is read here for the status text whenever direction, view model or initial
            // bits are set, regardless of success.
            if ((j & 0xd00L) != 0L) {
                direction = liveCameraDetailDialogViewModel != null ? liveCameraDetailDialogViewModel.getDirection() : null;
                updateRegistration(8, direction);
                directionValue = direction != null ? (String) direction.get() : null;
            } else {
                directionValue = null;
                direction = null;
            }
        } else {
            directionValue = null;
            imgUrlValue = null;
            direction = null;
            progressValue = 0;
            updateTimeString = null;
            spotNameValue = null;
            titleValue = null;
            isSuccess = false;
            exoPlayerValue = null;
            spotNameMarginTop = 0.0F;
            isLoading = false;
            isFailed = false;
            videoUrlIsNull = false;
            videoUrl = null;
            videoUrlValue = null;
            isNoData = false;
        }
        boolean hasVideoUrl;
        // Example: status changes to Success while the URL is null, with only 0x10 dirty; the URL
        // block above was skipped, but 0x82000 is now set, so the URL is read here as null,
        // videoUrlIsNull becomes true and hasVideoUrl false, and later the thumbnail, seek bar,
        // controls and time text show while the player hides.
        if ((j & 0x82000L) != 0L) {
            // Falls back to the field fetched earlier only when there is no view model, in which
            // case both are null.
            ObservableField videoUrl2 = liveCameraDetailDialogViewModel != null ? liveCameraDetailDialogViewModel.getVideoUrl() : videoUrl;
            updateRegistration(6, videoUrl2);
            if (videoUrl2 != null) {
                videoUrlValue = (String) videoUrl2.get();
            }
            if ((j & 0x80000L) != 0L) {
                videoUrlIsNull = videoUrlValue == null;
                if ((j & 0xc40L) != 0L) {
                    j |= !videoUrlIsNull ? 0x10000L : 0x20000L;
                }
            }
            // The player shows only when loading succeeded (bit 0x2000) and a URL is present.
            hasVideoUrl = (j & 0x2000L) != 0L && videoUrlValue != null;
        } else {
            hasVideoUrl = false;
        }
        int seekBarVisibility;
        boolean hasDirection;
        // On success the direction field is re-read here, since the earlier read runs only when a
        // 0xd00 bit is set.
        if ((j & 0x8000L) != 0L) {
            if (liveCameraDetailDialogViewModel != null) {
                direction = liveCameraDetailDialogViewModel.getDirection();
            }
            // View.GONE
            seekBarVisibility = 8;
            updateRegistration(8, direction);
            if (direction != null) {
                directionValue = (String) direction.get();
            }
            hasDirection = directionValue != null;
        } else {
            seekBarVisibility = 8;
            hasDirection = false;
        }
        // When status, URL, view model or initial bits changed, any status other than Success
        // forces hasVideoUrl and videoUrlIsNull false, which hides the player, thumbnail and time
        // text and leaves the seek bar and controls GONE.
        long successFlags = j & 0xc50L;
        if (successFlags != 0L) {
            if (!isSuccess) {
                hasVideoUrl = false;
            }
            // From here on: loaded successfully without a video, so the still image is shown.
            if (!isSuccess) {
                videoUrlIsNull = false;
            }
            if (successFlags != 0L) {
                j |= videoUrlIsNull ? 0x200000L : 0x100000L;
            }
            if (videoUrlIsNull) {
                seekBarVisibility = 0;
            }
        } else {
            seekBarVisibility = 0;
            hasVideoUrl = false;
            videoUrlIsNull = false;
        }
        long directionFlags = j & 0xd10L;
        // The direction label is visible only on success with a non-null direction.
        if (directionFlags == 0L || !isSuccess) {
            hasDirection = false;
        }
        if ((j & 0xd00L) != 0L) {
            // statusText carries the direction string; its visibility is decided separately just
            // below.
            TextViewBindingAdapter.setText(this.statusText, directionValue);
        }
        if (directionFlags != 0L) {
            ViewExtensionsKt.setVisibleIf(this.statusText, hasDirection);
        }
        // Only invalidateAll sets 0x800, so listeners and the player's resize mode are installed
        // on a full invalidation and not on every change.
        if ((j & 0x800L) != 0L) {
            this.muteIcon.setOnClickListener(this.mCallback7);
            PlayerViewExtKt.setResizeModeFit(this.playerView, false);
            // The null arguments leave the start- and stop-tracking hooks unset, while a drag both
            // reaches onProgress through mCallback8 and is written to the view model's progress by
            // the inverse listener.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, null, null, this.mCallback8, this.seekBarprogressAttrChanged);
        }
        if ((j & 0xc20L) != 0L) {
            PlayerViewExtKt.setPlayer(this.playerView, exoPlayerValue);
        }
        if ((j & 0xc50L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.playerView, hasVideoUrl);
            ViewExtensionsKt.setVisibleIf(this.thumbnailView, videoUrlIsNull);
            this.seekBar.setVisibility(seekBarVisibility);
            // The included controls always take the seek bar's visibility.
            this.controlsInclude.getRoot().setVisibility(seekBarVisibility);
            ViewExtensionsKt.setVisibleIf(this.timeText, videoUrlIsNull);
        }
        if ((j & 0xc80L) != 0L) {
            ImageViewBindings.setImageUrl(this.thumbnailView, imgUrlValue);
        }
        if ((j & 0xc01L) != 0L) {
            // Pushing the view model's progress into the bar, together with the inverse listener,
            // makes the progress a two-way binding.
            SeekBarBindingAdapter.setProgress(this.seekBar, progressValue);
        }
        if ((j & 0xc04L) != 0L) {
            TextViewBindingAdapter.setText(this.errorText, spotNameValue);
        }
        if ((j & 0xc40L) != 0L) {
            ViewExtensionsKt.setTopMargin(this.errorText, spotNameMarginTop);
        }
        // Success, Failed, NoData and Loading each show their own view and hide the other three; a
        // null status hides all four.
        if ((j & 0xc10L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.errorText, isSuccess);
            ViewExtensionsKt.setVisibleIf(this.mboundView11, isFailed);
            ViewExtensionsKt.setVisibleIf(this.frameContainer, isNoData);
            ViewExtensionsKt.setVisibleIf(this.mboundView4, isLoading);
        }
        if ((0xc08L & j) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
        if ((j & 0xc02L) != 0L) {
            TextViewBindingAdapter.setText(this.timeText, updateTimeString);
        }
        // The included seek-bar scale binding runs last, after this layout's views are updated.
        executeBindingsOn(this.controlsInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding or its included controls binding still has dirty
            // bits.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.controlsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x800 alone is enough: every mask in executeBindings
            // contains it.
            this.mDirtyFlags = 2048L;
        }
        this.controlsInclude.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((LiveCameraDetailDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
