/*
 * Binds the live camera spot detail screen to LiveCameraSpotDetailViewModel. Search status decides
 * which loading, success, failed and no-data views show, status plus video URL choose between
 * player and thumbnail, the seek bar runs two ways with viewModel.progress, and the SyviNex main
 * color tints several views. A change in a watched observable sets bit 1 << slot through
 * onFieldChange and asks for a rebind. executeBindings snapshots the bits, reads only values whose
 * masks match, adds derived bits from the status, then writes the views. User input returns
 * through onProgress, seekbarProgress and the click callback.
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
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.ui.PlayerView;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper;
import com.sysazo.local.navitimedrive.presentation.livecamera.detail.LiveCameraSpotDetailViewModel;

import app.adapters.ImageViewBindings;
import app.adapters.ProgressBarBindings;
import app.adapters.ViewExtensionsKt;
import callback.OnClickListener;
import app.listener2.SeekBarProgressListener;
import app.util3.PlayerViewExtKt;
import app.syvinex.SyviNexHelper;

public final class FragmentLiveCameraSpotDetailBindingImpl extends FragmentLiveCameraSpotDetailBinding implements SeekBarProgressListener.ProgressCallback, OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final SeekBarProgressListener mCallback1;
    public final OnClickListener mCallback2;
    /**
     * Shown only while the search status is Loading; its indeterminate tint follows the main
     * color.
     */
    public final ProgressBar mboundView1;
    /**
     * Shown only on Success; clicks go to viewModel.onClickConfirmMap, and its text color and
     * styling follow the main color.
     */
    public final TextView mboundView10;
    /**
     * Shown only when the status is Failed.
     */
    public final LinearLayout mboundView11;
    /**
     * Shown only when the status is NoData.
     */
    public final FrameLayout mboundView12;
    /**
     * Visibility follows Success, the same test as mboundView10.
     */
    public final LinearLayout failedLayout;
    // writes the seek bar position back into viewModel.progress
    public InverseBindingListener seekbarProgress = new InverseBindingListener() {
        @Override
        public final void onChange() {
            int progress = seekBar.getProgress();
            LiveCameraSpotDetailViewModel viewModel = FragmentLiveCameraSpotDetailBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // Runs on each seek bar change. The value is dropped when there is no view model or no
            // progress field. Otherwise, once slot 0 is registered, setting it marks bit 0x1 and
            // the next pass writes the value back to the seek bar.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getProgress() != null
                boolean viewModelProgressJavaLangObjectNull = false;

                ObservableInt viewModelProgress = viewModel.getProgress();

                viewModelProgressJavaLangObjectNull = (viewModelProgress) != (null);
                if (viewModelProgressJavaLangObjectNull) {
                    viewModelProgress.set(progress);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x800 follow the slots in onFieldChange, 0x1000 is the view model and 0x2000 a
     * full rebind. Higher bits are set only on the local copy inside executeBindings. Starts at -1
     * until the constructor's invalidateAll sets 0x2000.
     */
    private long mDirtyFlags = -1L;


    static {
        // Sixteen bound views. The toolbar include sits under view 0 at index 13,
        // item_live_camera_seekbar_scale sits under view 5 at index 14, and the view with id
        // live_camera_spot_detail is found by id at index 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{13},
                new int[]{R.layout.toolbar});
        sIncludes.setIncludes(5,
                new String[]{"item_live_camera_seekbar_scale"},
                new int[]{14},
                new int[]{R.layout.item_live_camera_seekbar_scale});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_camera_spot_detail, 15);
    }

    public FragmentLiveCameraSpotDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentLiveCameraSpotDetailBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Array order differs from parameter order: 9 is titleText, 4 the player, 3 the thumbnail,
        // 6 the seek bar, 5 its container, 14 the overlay include, 8 timeText, 13 the toolbar
        // include and 2 statusText.
        super(
                bindingComponent,
                root,
                (TextView) bindings[9],
                (PlayerView) bindings[4],
                (ImageView) bindings[3],
                null,
                (SeekBar) bindings[6],
                (LinearLayout) bindings[5],
                (LiveCameraOverlayBinding) bindings[14],
                (TextView) bindings[8],
                (ToolbarBinding) bindings[13],
                (TextView) bindings[2]
        );

        ConstraintLayout liveCameraSpotDetail = (ConstraintLayout) bindings[15];

        this.titleText.setTag(null);
        this.playerView.setTag(null);
        this.thumbnailImage.setTag(null);
        this.seekBar.setTag(null);
        this.seekBarContainer.setTag(null);
        // Both includes become children of this binding, so their rebind requests go through this
        // one.
        setContainedBinding(this.liveInfoOverlay);
        this.timeText.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);

        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);

        this.mboundView12 = (FrameLayout) bindings[12];
        this.mboundView12.setTag(null);

        this.failedLayout = (LinearLayout) bindings[7];
        this.failedLayout.setTag(null);

        setContainedBinding(this.timeOverlay);

        this.statusText.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new SeekBarProgressListener(this, 1);
        // The seek bar listener gets id 1 and the click listener id 2. Both exist before
        // invalidateAll schedules the first pass, and that full-rebind pass is the only one that
        // installs them.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending while any own bit is set or either include still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timeOverlay.hasPendingBindings()) {
            return true;
        }
        if (liveInfoOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2000 is in every mask that writes a view, so assigning it rather than ORing covers
            // all earlier bits. The includes are invalidated too because their bindings run at the
            // end of this pass.
            mDirtyFlags = 8192L;
        }
        timeOverlay.invalidateAll();
        liveInfoOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timeOverlay.setLifecycleOwner(lifecycleOwner);
        liveInfoOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(LiveCameraSpotDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1000 is in every view-writing mask except the listener setup (0x2000) and the
            // colors (0x2800), so a new view model refreshes all its values without reinstalling
            // listeners.
            mDirtyFlags |= 0x1000L;
        }
        // 327: id of the viewModel variable
        notifyPropertyChanged(327);
        requestRebind();
    }

    // fieldId 0 means every property of the observed object changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered in that slot and, for fieldId 0, marks bit 1 <<
        // localFieldId; for example slot 4, the search status, gives 0x10. Other fieldIds mark
        // nothing and return false.
        switch (localFieldId) {
            case 0: {
                ObservableInt ViewModelProgress = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableField<?> ViewModelUpdateTimeText = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservableField<?> ViewModelSpotName = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ObservableField<?> ViewModelTitle = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                ObservableField<?> ViewModelSearchStatus = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                ObservableField<?> ViewModelExoPlayer = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                ToolbarBinding TimeOverlay = (ToolbarBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                ObservableField<?> ViewModelVideoUrl = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                ObservableField<?> ViewModelImgUrl = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                ObservableField<?> ViewModelDirection = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                LiveCameraOverlayBinding LiveInfoOverlay = (LiveCameraOverlayBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                ObservableInt ResponseColors = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so changes during the pass set bits for the next one.
        // Later steps OR derived bits into this local copy only; those never reach mDirtyFlags.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveCameraSpotDetailViewModel viewModel = this.viewModel;
        boolean viewModelSearchStatusNoData = false;
        int responseColorsMainColor;
        // 0x2800 is the main-color slot or a full rebind. Example: only the main color changes, so
        // the flags are 0x800; this block and the tint block below run and every view-model block
        // is skipped.
        if ((0x2800L & dirtyFlags) != 0L) {
            SyviNexResource.Colors responseColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common responseColorsCommon;
            if (responseColors != null) {
                responseColorsCommon = responseColors.getCommon();
            } else {
                responseColorsCommon = null;
            }
            ObservableInt mainColor;
            if (responseColorsCommon != null) {
                mainColor = responseColorsCommon.getMainColor();
            } else {
                mainColor = null;
            }
            updateRegistration(11, mainColor);
            if (mainColor != null) {
                responseColorsMainColor = mainColor.get();
            } else {
                // Without colors the main color is 0, a fully transparent color int.
                responseColorsMainColor = 0;
            }
        } else {
            responseColorsMainColor = 0;
        }
        int viewModelProgressGet;
        String viewModelSpotNameGet;
        String viewModelTitleGet;
        boolean viewModelSearchStatusLoading;
        boolean viewModelSearchStatusSuccess;
        ObservableField<String> viewModelDirection;
        boolean viewModelSearchStatusFailed;
        String viewModelImgUrlGet;
        com.google.android.exoplayer2.SimpleExoPlayer viewModelExoPlayerGet;
        String updateTimeTextString;
        String viewModelDirectionGet;
        // 0x33bf is the view model, the full rebind and every view-model slot except the two
        // includes (0x40, 0x400) and the colors (0x800). Each inner block narrows it to its own
        // slot plus 0x3000.
        if ((0x33bfL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x3001L) != 0L) {
                ObservableInt viewModelProgress;
                if (viewModel != null) {
                    viewModelProgress = viewModel.getProgress();
                } else {
                    viewModelProgress = null;
                }
                // Keeps slot 0 on the current progress field so later changes reach onFieldChange.
                updateRegistration(0, viewModelProgress);
                if (viewModelProgress != null) {
                    viewModelProgressGet = viewModelProgress.get();
                } else {
                    viewModelProgressGet = 0;
                }
            } else {
                viewModelProgressGet = 0;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                ObservableField<String> viewModelUpdateTimeText;
                if (viewModel != null) {
                    viewModelUpdateTimeText = viewModel.getUpdateTimeText();
                } else {
                    viewModelUpdateTimeText = null;
                }
                updateRegistration(1, viewModelUpdateTimeText);
                String viewModelUpdateTimeTextGet = viewModelUpdateTimeText != null ? viewModelUpdateTimeText.get() : null;
                // The update time is formatted into update_time_word from statusText's resources,
                // even when the field or its value is null.
                updateTimeTextString = statusText.getResources().getString(R.string.update_time_word, viewModelUpdateTimeTextGet);
            } else {
                updateTimeTextString = null;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                ObservableField<String> viewModelSpotName;
                if (viewModel != null) {
                    viewModelSpotName = viewModel.getSpotName();
                } else {
                    viewModelSpotName = null;
                }
                updateRegistration(2, viewModelSpotName);
                if (viewModelSpotName != null) {
                    viewModelSpotNameGet = viewModelSpotName.get();
                } else {
                    viewModelSpotNameGet = null;
                }
            } else {
                viewModelSpotNameGet = null;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            // The search status is read when the status, the video URL (0x80), the direction
            // (0x200), the view model or a full rebind is dirty, since media and title visibility
            // both depend on Success.
            if ((0x3290L & dirtyFlags) != 0L) {
                ObservableField<SearchStatus> viewModelSearchStatus;
                if (viewModel != null) {
                    viewModelSearchStatus = viewModel.getSearchStatus();
                } else {
                    viewModelSearchStatus = null;
                }
                updateRegistration(4, viewModelSearchStatus);
                SearchStatus viewModelSearchStatusGet;
                if (viewModelSearchStatus != null) {
                    viewModelSearchStatusGet = viewModelSearchStatus.get();
                } else {
                    viewModelSearchStatusGet = null;
                }
                // Loading, no-data and failed matter only to the status views (0x3010), while
                // Success is computed in every case because the media and title steps also use it.
                if ((dirtyFlags & 0x3010L) != 0L) {
                    if (viewModelSearchStatusGet == SearchStatus.NoData) {
                        viewModelSearchStatusNoData = true;
                    }
                    viewModelSearchStatusLoading = viewModelSearchStatusGet == SearchStatus.Loading;
                    if (viewModelSearchStatusGet == SearchStatus.Failed) {
                        viewModelSearchStatusFailed = true;
                    } else {
                        viewModelSearchStatusFailed = false;
                    }
                } else {
                    viewModelSearchStatusLoading = false;
                    viewModelSearchStatusNoData = false;
                    viewModelSearchStatusFailed = false;
                }
                if (viewModelSearchStatusGet == SearchStatus.Success) {
                    viewModelSearchStatusSuccess = true;
                } else {
                    viewModelSearchStatusSuccess = false;
                }
                // When status, URL, view model or full rebind is dirty, Success adds 0x8000 and
                // 0x80000, which makes the video URL read below. Any other status adds 0x4000 and
                // 0x40000, so the URL is never read in this pass.
                if ((dirtyFlags & 0x3090L) != 0L) {
                    if (viewModelSearchStatusSuccess) {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x80000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x40000L;
                    }
                }
                // Same scheme for the title: on Success 0x20000 triggers the direction read for
                // visibility, otherwise 0x10000 is added.
                if ((dirtyFlags & 0x3210L) != 0L) {
                    if (viewModelSearchStatusSuccess) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                viewModelSearchStatusLoading = false;
                viewModelSearchStatusSuccess = false;
                viewModelSearchStatusNoData = false;
                viewModelSearchStatusFailed = false;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                ObservableField<com.google.android.exoplayer2.SimpleExoPlayer> viewModelExoPlayer;
                if (viewModel != null) {
                    viewModelExoPlayer = viewModel.getExoPlayer();
                } else {
                    viewModelExoPlayer = null;
                }
                updateRegistration(5, viewModelExoPlayer);
                if (viewModelExoPlayer != null) {
                    viewModelExoPlayerGet = viewModelExoPlayer.get();
                } else {
                    viewModelExoPlayerGet = null;
                }
            } else {
                viewModelExoPlayerGet = null;
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                ObservableField<String> viewModelImgUrl;
                if (viewModel != null) {
                    viewModelImgUrl = viewModel.getImgUrl();
                } else {
                    viewModelImgUrl = null;
                }
                updateRegistration(8, viewModelImgUrl);
                if (viewModelImgUrl != null) {
                    viewModelImgUrlGet = viewModelImgUrl.get();
                } else {
                    viewModelImgUrlGet = null;
                }
            } else {
                viewModelImgUrlGet = null;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                if (viewModel != null) {
                    viewModelDirection = viewModel.getDirection();
                } else {
                    viewModelDirection = null;
                }
                updateRegistration(9, viewModelDirection);
                if (viewModelDirection != null) {
                    viewModelDirectionGet = viewModelDirection.get();
                } else {
                    viewModelDirectionGet = null;
                }
            } else {
                viewModelDirection = null;
                viewModelDirectionGet = null;
            }
        } else {
            viewModelDirectionGet = null;
            viewModelExoPlayerGet = null;
            viewModelImgUrlGet = null;
            updateTimeTextString = null;
            viewModelSpotNameGet = null;
            viewModelSearchStatusLoading = false;
            viewModelSearchStatusSuccess = false;
            viewModelProgressGet = 0;
            viewModelTitleGet = null;
            viewModelSearchStatusNoData = false;
            viewModelSearchStatusFailed = false;
            viewModelDirection = null;
        }
        boolean playerViewVisible;
        boolean thumbnailVisible;
        // Reached only when Success added 0x8000 or 0x80000. Example: Success with a null video
        // URL shows the thumbnail and hides the player; a non-null URL does the reverse.
        if ((dirtyFlags & 0x88000L) != 0L) {
            ObservableField<String> viewModelVideoUrl = viewModel != null ? viewModel.getVideoUrl() : null;
            updateRegistration(7, viewModelVideoUrl);
            String viewModelVideoUrlGet;
            if (viewModelVideoUrl != null) {
                viewModelVideoUrlGet = viewModelVideoUrl.get();
            } else {
                viewModelVideoUrlGet = null;
            }
            if ((dirtyFlags & 0x80000L) != 0L && viewModelVideoUrlGet == null) {
                thumbnailVisible = true;
            } else {
                thumbnailVisible = false;
            }
            if ((dirtyFlags & 0x8000L) != 0L && viewModelVideoUrlGet != null) {
                playerViewVisible = true;
            } else {
                playerViewVisible = false;
            }
        } else {
            playerViewVisible = false;
            thumbnailVisible = false;
        }
        boolean viewModelDirectionJavaLangObjectNull;
        if ((dirtyFlags & 0x20000L) != 0L) {
            // The direction is read again on slot 9 when Success set 0x20000; the title is shown
            // only if this value is not null.
            ObservableField<String> viewModelDirectionForVisibility = viewModel != null ? viewModel.getDirection() : viewModelDirection;
            updateRegistration(9, viewModelDirectionForVisibility);
            if (viewModelDirectionForVisibility != null) {
                viewModelDirectionGet = viewModelDirectionForVisibility.get();
            }
            if (viewModelDirectionGet != null) {
                viewModelDirectionJavaLangObjectNull = true;
            } else {
                viewModelDirectionJavaLangObjectNull = false;
            }
        } else {
            viewModelDirectionJavaLangObjectNull = false;
        }
        long mediaDirtyFlags = dirtyFlags & 0x3090L;
        int statusTextVisibility;
        if (mediaDirtyFlags != 0L) {
            // Both media views stay hidden unless the status is Success.
            if (!viewModelSearchStatusSuccess) {
                playerViewVisible = false;
            }
            if (!viewModelSearchStatusSuccess) {
                thumbnailVisible = false;
            }
            if (mediaDirtyFlags != 0L) {
                dirtyFlags |= thumbnailVisible ? 2097152L : 1048576L;
            }
            // statusText is visible exactly when the thumbnail is.
            statusTextVisibility = thumbnailVisible ? View.VISIBLE : View.GONE;
        } else {
            statusTextVisibility = 0;
            playerViewVisible = false;
            thumbnailVisible = false;
        }
        long directionDirtyFlags = dirtyFlags & 0x3210L;
        // Title visibility stays false unless the status or direction is dirty and the status is
        // Success.
        if (directionDirtyFlags == 0L || !viewModelSearchStatusSuccess) {
            viewModelDirectionJavaLangObjectNull = false;
        }
        // titleText receives the direction text; its visibility is set separately just below.
        if ((dirtyFlags & 0x3200L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelDirectionGet);
        }
        if (directionDirtyFlags != 0L) {
            ViewExtensionsKt.setVisibleIf(this.titleText, viewModelDirectionJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            PlayerViewExtKt.setPlayer(this.playerView, viewModelExoPlayerGet);
        }
        // The seek bar container follows the thumbnail, not the player.
        if ((dirtyFlags & 0x3090L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.playerView, playerViewVisible);
            ViewExtensionsKt.setVisibleIf(this.thumbnailImage, thumbnailVisible);
            ViewExtensionsKt.setVisibleIf(this.seekBarContainer, thumbnailVisible);
            this.statusText.setVisibility(statusTextVisibility);
        }
        // Runs only on a full rebind: hides the player's own controls and installs the seek bar
        // and click listeners. The seek bar gets mCallback1 for the progress callback and
        // seekbarProgress for the two-way write, so both fire on each progress change.
        if ((0x2000L & dirtyFlags) != 0L) {
            this.playerView.setUseController(false);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, null, null, this.mCallback1, seekbarProgress);
            this.mboundView10.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            ImageViewBindings.setImageUrl(this.thumbnailImage, viewModelImgUrlGet);
        }
        // This block comes after the listener block, so a progress change applied here, even on
        // the first pass, already reaches mCallback1 and seekbarProgress.
        if ((dirtyFlags & 0x3001L) != 0L) {
            SeekBarBindingAdapter.setProgress(this.seekBar, viewModelProgressGet);
        }
        if ((0x2800L & dirtyFlags) != 0L) {
            // setProgressTintList exists only from API 21, so older builds skip the seek bar tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.seekBar.setProgressTintList(ColorStateList.valueOf(responseColorsMainColor));
            }
            ProgressBarBindings.setIndeterminateTint(this.mboundView1, responseColorsMainColor);
            this.mboundView10.setTextColor(responseColorsMainColor);
            // mboundView10 is passed both as the view and as the button, together with the main
            // color and a color read through that view from guideline_contents_color_white.
            TextView confirmMapButton = this.mboundView10;
            Integer mainColor = responseColorsMainColor;
            Integer rippleColor = ViewDataBinding.getColorFromResource(this.mboundView10, R.color.guideline_contents_color_white);
            RouteStyleMapper.applyTextSizeFromView(this.mboundView10, R.dimen.beginner_register_register_button_radius, confirmMapButton, mainColor, rippleColor);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            // timeText shows the spot name, while statusText further down shows the formatted
            // update time.
            TextViewBindingAdapter.setText(this.timeText, viewModelSpotNameGet);
        }
        // Each status view follows one SearchStatus value; with a null status all of them are
        // hidden.
        if ((dirtyFlags & 0x3010L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.mboundView1, viewModelSearchStatusLoading);
            ViewExtensionsKt.setVisibleIf(this.mboundView10, viewModelSearchStatusSuccess);
            ViewExtensionsKt.setVisibleIf(this.mboundView11, viewModelSearchStatusFailed);
            ViewExtensionsKt.setVisibleIf(this.mboundView12, viewModelSearchStatusNoData);
            ViewExtensionsKt.setVisibleIf(this.failedLayout, viewModelSearchStatusSuccess);
        }
        if ((0x3008L & dirtyFlags) != 0L) {
            // The toolbar include takes its title from viewModel.title, and below it gets the view
            // model itself on a new view model or full rebind.
            this.timeOverlay.setTitle(viewModelTitleGet);
        }
        if ((0x3000L & dirtyFlags) != 0L) {
            this.timeOverlay.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, updateTimeTextString);
        }
        // Runs the includes' pending bindings now so they change in the same pass as this layout.
        executeBindingsOn(this.timeOverlay);
        executeBindingsOn(this.liveInfoOverlay);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        LiveCameraSpotDetailViewModel viewModel = this.viewModel;


        // The view model is read once into a local, so the check and the call use the same
        // reference, and a click with no view model does nothing. sourceId is not tested;
        // mCallback2 is the only click listener made here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickConfirmMap();
        }
    }

    @Override
    public final void onProgress(SeekBar callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        LiveCameraSpotDetailViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The seek bar's max is passed together with the new seek bar progress. Changes
            // made while viewModel is null are dropped.
            viewModel.onProgressChanged(callbackArg_0.getMax(), callbackArg_1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; other ids return false, and a value of another type fails
        // the cast.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((LiveCameraSpotDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
