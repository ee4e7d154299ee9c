/*
 * Binds a LiveCameraSpotDetailViewModel's observable fields to a layout that holds a player, a
 * thumbnail, a seek bar, status views and two included bindings (a toolbar and an overlay). When a
 * registered observable changes, onFieldChange sets one bit in mDirtyFlags, and the framework
 * later calls executeBindings. That method takes and clears the bits under a lock, re-reads only
 * the fields whose bits are set, works out visibility from the search status and the video URL,
 * and pushes the values to the views before running the included bindings. User input flows the
 * other way: seek bar moves go to the view model through progressListener and onProgress, and
 * confirm-button clicks go to onClickConfirmMap. The constructor ends with invalidateAll so that
 * the first pass binds everything.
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ImageViewBindings;
import app.adapters.ProgressBarBindings;
import app.adapters.ViewExtensionsKt;
import callback.ClickListener;
import app.listener2.SeekBarProgressListener;
import com.google.android.exoplayer2.ui.PlayerView;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper;
import com.sysazo.local.navitimedrive.presentation.livecamera.detail.LiveCameraSpotDetailViewModel;
import app.syvinex.SyviNexHelper;
import com.google.android.exoplayer2.SimpleExoPlayer;
import app.util3.PlayerViewExtKt;

/**
 * Implements both callback interfaces so that the SeekBarProgressListener and ClickListener held
 * in fields call back into this binding. The binding then forwards each event to whatever view
 * model is current at that moment.
 */
public final class FragmentLiveCameraSpotDetailBindingLandImpl extends FragmentLiveCameraSpotDetailBinding implements SeekBarProgressListener.ProgressCallback, ClickListener.ClickHandler {
    /**
     * Tells mapBindings which slots of the binding array hold included layouts; it is filled once
     * in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no expressions. Only the guideline is listed, at slot 14, and
     * mapBindings finds it but no field keeps it.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The reverse half of the two-way seek bar progress binding. It is handed to the seek bar
     * adapter only on a full rebind.
     */
    public InverseBindingListener progressListener;
    public final TextView confirmMapButton;
    /**
     * Carries source id 1 and routes progress changes to onProgress.
     */
    public final SeekBarProgressListener seekBarChangeHandler;
    public final LinearLayout container2;
    /**
     * Bits 1 to 512 mark single observables (progress 1, update time 2, spot name 4, title 8,
     * search status 16, player 32, toolbar 64, video URL 128, image URL 256, direction 512), 1024
     * the overlay, 2048 the main color, 4096 the view model and 8192 a full rebind. Bits from
     * 16384 up are set only inside executeBindings, to carry status and URL outcomes from one
     * stage to the next. Every write is made under synchronized(this).
     */
    public long mDirtyFlags;
    public final ProgressBar mboundView2;
    public final FrameLayout mboundView3;
    /**
     * Carries source id 2; its clicks reach onClick.
     */
    public final ClickListener confirmMapClickHandler;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProgress((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelUpdateTimeText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelSpotName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelSearchStatus((ObservableField<SearchStatus>) object, fieldId);
            case 5:
                return onChangeViewModelExoPlayer((ObservableField<SimpleExoPlayer>) object, fieldId);
            case 6:
                return onChangeTimeOverlay((ToolbarBinding) object, fieldId);
            case 7:
                return onChangeViewModelVideoUrl((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelImgUrl((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelDirection((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeLiveInfoOverlay((LiveCameraOverlayBinding) object, fieldId);
            case 11:
                return onChangeViewModelMainColor((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner so that they observe under the same lifecycle
        // as this binding.
        this.timeOverlay.setLifecycleOwner(lifecycleOwner);
        this.liveInfoOverlay.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // 15 slots: views in 0 to 11, included bindings in 12 and 13, and the guideline in 14.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        sIncludes = includedLayouts;
        // The toolbar is included under the root view (slot 0), and its binding is stored in slot
        // 12.
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{12}, new int[]{com.sysazo.local.navitimedrive.R.layout.toolbar});
        // The seek bar scale layout is included inside slot 5 (the controls container). Its
        // binding lands in slot 13 and is passed to super as the LiveCameraOverlayBinding.
        includedLayouts.setIncludes(5, new String[]{"item_live_camera_seekbar_scale"}, new int[]{13}, new int[]{com.sysazo.local.navitimedrive.R.layout.item_live_camera_seekbar_scale});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(com.sysazo.local.navitimedrive.R.id.guideline_center, 14);
    }

    public FragmentLiveCameraSpotDetailBindingLandImpl(androidx.databinding.DataBindingComponent component, View view) {
        // mapBindings walks the inflated tree once and returns the views and included bindings
        // indexed by slot.
        this(component, view, mapBindings(component, view, 15, sIncludes, sViewsWithIds));
    }

    private FragmentLiveCameraSpotDetailBindingLandImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The slot order here must match the parameter order of the base class constructor, which
        // assigns the public view fields used below.
        super(component, view, (TextView) bindings[8], (PlayerView) bindings[4], (ImageView) bindings[3],
                (LinearLayout) bindings[5], (SeekBar) bindings[6], null, (LiveCameraOverlayBinding) bindings[13],
                (TextView) bindings[7], (ToolbarBinding) bindings[12], (TextView) bindings[1]);
        // Copies the seek bar's current progress back into the view model's progress field.
        // Nothing is written when the view model or that field is null. The write sets dirty bit
        // 1, so the next pass pushes the same value back, and the library setProgress adapter only
        // changes the bar when the value differs.
        this.progressListener = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                int progress = FragmentLiveCameraSpotDetailBindingLandImpl.this.seekBar.getProgress();
                LiveCameraSpotDetailViewModel liveCameraSpotDetailViewModel = FragmentLiveCameraSpotDetailBindingLandImpl.this.viewModel;
                if (liveCameraSpotDetailViewModel != null) {
                    ObservableInt progress2 = liveCameraSpotDetailViewModel.getProgress();
                    if (progress2 != null) {
                        progress2.set(progress);
                    }
                }
            }
        };
        // -1 marks every bit. invalidateAll then replaces it with 8192, which every mask tested in
        // executeBindings contains.
        this.mDirtyFlags = -1L;
        // Bound views carry layout tags only so that mapBindings can locate them, and each tag is
        // reset to null once the view is mapped.
        this.titleText.setTag(null);
        this.playerView.setTag(null);
        this.thumbnailImage.setTag(null);
        this.controlsContainer.setTag(null);
        this.seekBar.setTag(null);
        // Links the included binding to this one, so that its changes reach onFieldChange and it
        // is re-executed in every pass.
        setContainedBinding(this.liveInfoOverlay);
        this.timeText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Shown only when the search status is Failed.
        LinearLayout linearLayout2 = (LinearLayout) bindings[10];
        this.container2 = linearLayout2;
        linearLayout2.setTag(null);
        // Shown only when the search status is NoData.
        FrameLayout frameLayout = (FrameLayout) bindings[11];
        this.mboundView3 = frameLayout;
        frameLayout.setTag(null);
        // Shown only while the search status is Loading; its indeterminate tint follows the main
        // color.
        ProgressBar progressBar = (ProgressBar) bindings[2];
        this.mboundView2 = progressBar;
        progressBar.setTag(null);
        // Shown only on Success; its clicks go through confirmMapClickHandler.
        TextView textView3 = (TextView) bindings[9];
        this.confirmMapButton = textView3;
        textView3.setTag(null);
        setContainedBinding(this.timeOverlay);
        this.statusText.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1 and 2 come back as sourceId in the callbacks; onClick does not read it.
        this.seekBarChangeHandler = new SeekBarProgressListener(this, 1);
        this.confirmMapClickHandler = new ClickListener(this, 2);
        // Must come last, because the fields above have to be assigned before any rebind can run.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The model may be null. Every read below guards it and falls back to null, 0 or false,
        // which clears the views.
        LiveCameraSpotDetailViewModel model = this.viewModel;
        boolean noData = false;
        int mainColorValue;
        // 10240 = 8192 | 2048. The main color comes from SyviNexHelper on the root view,
        // not from the view model. Any null link in the chain gives color 0.
        if ((dirtyFlags & 10240L) != 0L) {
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
            // Registering slot 11 makes later main color changes set bit 2048, and passing null
            // drops any earlier registration.
            updateRegistration(11, mainColor);
            if (mainColor != null) {
                mainColorValue = mainColor.get();
            } else {
                mainColorValue = 0;
            }
        } else {
            mainColorValue = 0;
        }
        float titleMarginTop = 0.0f;
        String videoUrlValue;
        boolean videoUrlMissing;
        String imgUrlValue;
        boolean loading;
        boolean failed;
        SimpleExoPlayer exoPlayerValue;
        ObservableField<String> videoUrl;
        boolean success;
        String titleValue;
        String spotNameValue;
        int progressValue;
        String updateTimeString;
        ObservableField<String> direction;
        String directionValue;
        // 13247 is 4096 | 8192 plus every view model observable bit (1 to 512, without 64). If
        // none is set, no model field is touched and all derived values keep their defaults.
        if ((dirtyFlags & 13247L) != 0L) {
            // Each sub-block uses 4096 | 8192 plus its own bit. It registers the field before
            // reading it, so that later changes come back through onFieldChange.
            if ((dirtyFlags & 12289L) != 0L) {
                ObservableInt progress = model != null ? model.getProgress() : null;
                updateRegistration(0, progress);
                if (progress != null) {
                    progressValue = progress.get();
                } else {
                    progressValue = 0;
                }
            } else {
                progressValue = 0;
            }
            if ((dirtyFlags & 12290L) != 0L) {
                ObservableField<String> updateTimeText = model != null ? model.getUpdateTimeText() : null;
                updateRegistration(1, updateTimeText);
                String updateTimeTextValue = updateTimeText != null ? updateTimeText.get() : null;
                // The value is formatted into the update_time_word string even when it is null, so
                // the status text always gets the formatted string.
                updateTimeString = this.statusText.getResources().getString(com.sysazo.local.navitimedrive.R.string.update_time_word, updateTimeTextValue);
            } else {
                updateTimeString = null;
            }
            if ((dirtyFlags & 12292L) != 0L) {
                ObservableField<String> spotName = model != null ? model.getSpotName() : null;
                updateRegistration(2, spotName);
                if (spotName != null) {
                    spotNameValue = spotName.get();
                } else {
                    spotNameValue = null;
                }
            } else {
                spotNameValue = null;
            }
            if ((dirtyFlags & 12296L) != 0L) {
                ObservableField<String> title = model != null ? model.getTitle() : null;
                updateRegistration(3, title);
                if (title != null) {
                    titleValue = title.get();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            // 12944 is 4096 | 8192 plus status (16), video URL (128) and direction (512). The
            // status is read whenever any of these changes, because the video and direction
            // visibility both depend on it.
            if ((dirtyFlags & 12944L) != 0L) {
                ObservableField<SearchStatus> searchStatus = model != null ? model.getSearchStatus() : null;
                updateRegistration(4, searchStatus);
                SearchStatus status;
                if (searchStatus != null) {
                    status = searchStatus.get();
                } else {
                    status = null;
                }
                // 12304 adds only the status bit; loading, noData and failed feed only the views
                // bound under that same mask.
                if ((dirtyFlags & 12304L) != 0L) {
                    if (status == SearchStatus.NoData) {
                        noData = true;
                    }
                    loading = status == SearchStatus.Loading;
                    failed = status == SearchStatus.Failed;
                } else {
                    loading = false;
                    noData = false;
                    failed = false;
                }
                success = status == SearchStatus.Success;
                // Flags deciding whether video URL and direction are re-read below
                if ((dirtyFlags & 12432L) != 0L) {
                    // Example: only the status changes to Success (bit 16). The video URL block
                    // below is skipped because 12416 lacks bit 16, so 32768 | 2097152 are added to
                    // make the second stage still read the URL and decide whether it is missing.
                    if (success) {
                        dirtyFlags = dirtyFlags | 32768L | 2097152L;
                    } else {
                        dirtyFlags = dirtyFlags | 16384L | 1048576L;
                    }
                }
                if ((dirtyFlags & 12816L) != 0L) {
                    // 131072 tells the direction stage further down to read the direction even
                    // when only the status changed.
                    if (success) {
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 65536L;
                    }
                }
            } else {
                loading = false;
                success = false;
                noData = false;
                failed = false;
            }
            if ((dirtyFlags & 12320L) != 0L) {
                // Registered in slot 5; its value is handed to the player view whenever bit 32 or
                // a model change is present.
                ObservableField<SimpleExoPlayer> exoPlayer = model != null ? model.getExoPlayer() : null;
                updateRegistration(5, exoPlayer);
                if (exoPlayer != null) {
                    exoPlayerValue = exoPlayer.get();
                } else {
                    exoPlayerValue = null;
                }
            } else {
                exoPlayerValue = null;
            }
            if ((dirtyFlags & 12416L) != 0L) {
                // 12416 is 4096 | 8192 | 128. A null URL selects the land top margin for timeText
                // and a non-null URL the 0dp variant. 524288 or 262144 records which case applied.
                videoUrl = model != null ? model.getVideoUrl() : null;
                updateRegistration(7, videoUrl);
                if (videoUrl != null) {
                    videoUrlValue = videoUrl.get();
                } else {
                    videoUrlValue = null;
                }
                videoUrlMissing = videoUrlValue == null;
                if (videoUrlMissing) {
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 262144L;
                }
                if (videoUrlMissing) {
                    titleMarginTop = this.timeText.getResources().getDimension(com.sysazo.local.navitimedrive.R.dimen.live_camera_spot_title_margin_top_land);
                } else {
                    titleMarginTop = this.timeText.getResources().getDimension(com.sysazo.local.navitimedrive.R.dimen.live_camera_spot_title_margin_top_land_0dp);
                }
            } else {
                videoUrlValue = null;
                videoUrl = null;
                videoUrlMissing = false;
            }
            if ((dirtyFlags & 12544L) != 0L) {
                ObservableField<String> imgUrl = model != null ? model.getImgUrl() : null;
                updateRegistration(8, imgUrl);
                if (imgUrl != null) {
                    imgUrlValue = imgUrl.get();
                } else {
                    imgUrlValue = null;
                }
            } else {
                imgUrlValue = null;
            }
            if ((dirtyFlags & 12800L) != 0L) {
                direction = model != null ? model.getDirection() : null;
                updateRegistration(9, direction);
                directionValue = direction != null ? direction.get() : null;
            } else {
                directionValue = null;
                direction = null;
            }
        } else {
            noData = false;
            videoUrl = null;
            directionValue = null;
            exoPlayerValue = null;
            titleMarginTop = 0.0f;
            loading = false;
            failed = false;
            success = false;
            titleValue = null;
            spotNameValue = null;
            updateTimeString = null;
            progressValue = 0;
            direction = null;
            imgUrlValue = null;
            videoUrlValue = null;
            videoUrlMissing = false;
        }
        boolean hasVideoUrl;
        // 2129920 is 2097152 | 32768, set only on Success. The URL is read again and slot 7 is
        // registered again, and hasVideoUrl needs both bit 32768 and a non-null URL.
        if ((dirtyFlags & 2129920L) != 0L) {
            ObservableField<String> videoUrl2 = model != null ? model.getVideoUrl() : videoUrl;
            updateRegistration(7, videoUrl2);
            if (videoUrl2 != null) {
                videoUrlValue = videoUrl2.get();
            }
            if ((dirtyFlags & 2097152L) != 0L) {
                // The missing flag is recomputed only in the Success case marked by 2097152;
                // otherwise the first-stage value stands.
                videoUrlMissing = videoUrlValue == null;
                if ((dirtyFlags & 12416L) != 0L) {
                    if (videoUrlMissing) {
                        dirtyFlags |= 524288L;
                    } else {
                        dirtyFlags |= 262144L;
                    }
                }
            }
            hasVideoUrl = (dirtyFlags & 32768L) != 0L && videoUrlValue != null;
        } else {
            hasVideoUrl = false;
        }
        boolean hasDirection;
        // Set only on Success. The direction is read even if bit 512 is clear, and it is visible
        // only when non-null.
        if ((dirtyFlags & 131072L) != 0L) {
            if (model != null) {
                direction = model.getDirection();
            }
            updateRegistration(9, direction);
            if (direction != null) {
                directionValue = direction.get();
            }
            hasDirection = directionValue != null;
        } else {
            hasDirection = false;
        }
        // Example: Success with URL "v" shows the player and hides the seek bar, overlay and
        // status text. Success with a null URL does the opposite. Loading, or any other
        // non-success status, hides all four, because videoUrlMissing is forced to false.
        long videoFlags = dirtyFlags & 12432L;
        boolean showPlayer;
        if (videoFlags != 0L) {
            showPlayer = success ? hasVideoUrl : false;
            if (!success) {
                videoUrlMissing = false;
            }
        } else {
            showPlayer = false;
            videoUrlMissing = false;
        }
        long directionFlags = dirtyFlags & 12816L;
        // The direction title stays hidden unless the status is Success and a direction value
        // exists.
        if (directionFlags == 0L || !success) {
            hasDirection = false;
        }
        if ((dirtyFlags & 12800L) != 0L) {
            // The text is set whenever the direction or the model changes, whether or not the view
            // is visible.
            TextViewBindingAdapter.setText(this.titleText, directionValue);
        }
        if (directionFlags != 0L) {
            ViewExtensionsKt.setVisibleIf(this.titleText, hasDirection);
        }
        if ((dirtyFlags & 12320L) != 0L) {
            // Hands the current player, possibly null, to the player view.
            PlayerViewExtKt.setPlayer(this.playerView, exoPlayerValue);
        }
        if (videoFlags != 0L) {
            ViewExtensionsKt.setVisibleIf(this.playerView, showPlayer);
            ViewExtensionsKt.setVisibleIf(this.seekBar, videoUrlMissing);
            ViewExtensionsKt.setVisibleIf(this.liveInfoOverlay.getRoot(), videoUrlMissing);
            ViewExtensionsKt.setVisibleIf(this.statusText, videoUrlMissing);
        }
        if ((dirtyFlags & 8192L) != 0L) {
            // Bit 8192 appears only after invalidateAll, so this setup runs once per full rebind:
            // the controller is turned off and both listeners are installed.
            this.playerView.setUseController(false);
            // The start and stop tracking callbacks are null. The change handler reports user
            // moves to onProgress, and progressListener writes the progress back to the model.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, null, null, this.seekBarChangeHandler, this.progressListener);
            this.confirmMapButton.setOnClickListener(this.confirmMapClickHandler);
        }
        if ((dirtyFlags & 12304L) != 0L) {
            // A null status shows none of these views. Success shows the thumbnail, spot name text
            // and confirm button, while Failed, NoData and Loading each show a single view.
            ViewExtensionsKt.setVisibleIf(this.thumbnailImage, success);
            ViewExtensionsKt.setVisibleIf(this.timeText, success);
            ViewExtensionsKt.setVisibleIf(this.container2, failed);
            ViewExtensionsKt.setVisibleIf(this.mboundView3, noData);
            ViewExtensionsKt.setVisibleIf(this.mboundView2, loading);
            ViewExtensionsKt.setVisibleIf(this.confirmMapButton, success);
        }
        if ((dirtyFlags & 12544L) != 0L) {
            // The thumbnail URL is pushed even when the thumbnail is hidden, so the image is ready
            // once Success arrives.
            ImageViewBindings.setImageUrl(this.thumbnailImage, imgUrlValue);
        }
        if ((dirtyFlags & 12289L) != 0L) {
            // The model's progress drives the seek bar, which closes the loop with
            // progressListener.
            SeekBarBindingAdapter.setProgress(this.seekBar, progressValue);
        }
        if ((dirtyFlags & 10240L) != 0L) {
            // setProgressTintList exists only from API 21, so older devices keep their default
            // tint.
            if (getBuildSdkInt() >= 21) {
                this.seekBar.setProgressTintList(ColorStateList.valueOf(mainColorValue));
            }
            ProgressBarBindings.setIndeterminateTint(this.mboundView2, mainColorValue);
            this.confirmMapButton.setTextColor(mainColorValue);
            // The confirm button's styling gets the main color and the white color resource along
            // with a dimension resource.
            RouteStyleMapper.applyTextSizeFromView(this.confirmMapButton, com.sysazo.local.navitimedrive.R.dimen.beginner_register_register_button_radius, this.confirmMapButton, Integer.valueOf(mainColorValue), Integer.valueOf(getColorFromResource(this.confirmMapButton, com.sysazo.local.navitimedrive.R.color.guideline_contents_color_white)));
        }
        if ((dirtyFlags & 12416L) != 0L) {
            // Applies the margin chosen earlier from whether the video URL is null.
            ViewExtensionsKt.setTopMargin(this.timeText, titleMarginTop);
        }
        if ((dirtyFlags & 12292L) != 0L) {
            TextViewBindingAdapter.setText(this.timeText, spotNameValue);
        }
        if ((dirtyFlags & 12296L) != 0L) {
            this.timeOverlay.setTitle(titleValue);
        }
        if ((dirtyFlags & 12288L) != 0L) {
            // The toolbar receives the same view model only when the model or a full rebind
            // changes.
            this.timeOverlay.setToolbarViewModel(model);
        }
        if ((dirtyFlags & 12290L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, updateTimeString);
        }
        // The included bindings run after this binding's own views, so that their pending changes
        // land in the same pass.
        executeBindingsOn(this.timeOverlay);
        executeBindingsOn(this.liveInfoOverlay);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Pending work exists if this binding or either included binding still has dirty bits.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.timeOverlay.hasPendingBindings() || this.liveInfoOverlay.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than OR-ing into them. 8192 is in every mask, so
            // the next pass re-reads and reapplies everything.
            this.mDirtyFlags = 8192L;
        }
        this.timeOverlay.invalidateAll();
        this.liveInfoOverlay.invalidateAll();
        requestRebind();
    }

    /**
     * Sets bit 1024. The overlay's own content is applied by executeBindingsOn at the end of each
     * pass.
     */
    private boolean onChangeLiveInfoOverlay(LiveCameraOverlayBinding liveCameraOverlayBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Sets bit 64 for the toolbar binding; the toolbar applies its changes through
     * executeBindingsOn.
     */
    private boolean onChangeTimeOverlay(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 1 re-pushes the model progress to the seek bar (mask 12289).
     */
    private boolean onChangeViewModelProgress(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 reformats the update time into the status text (mask 12290).
     */
    private boolean onChangeViewModelUpdateTimeText(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 updates the spot name shown in timeText (mask 12292).
     */
    private boolean onChangeViewModelSpotName(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 passes the title to the toolbar (mask 12296).
     */
    private boolean onChangeViewModelTitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 reaches masks 12944, 12304, 12432 and 12816, so a status change can alter the
     * visibility of nearly every view.
     */
    private boolean onChangeViewModelSearchStatus(ObservableField<SearchStatus> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 32 reattaches the player to the player view (mask 12320).
     */
    private boolean onChangeViewModelExoPlayer(ObservableField<SimpleExoPlayer> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 128 redoes the timeText margin and the player, seek bar, overlay and status text
     * visibility.
     */
    private boolean onChangeViewModelVideoUrl(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 256 reloads the thumbnail image (mask 12544).
     */
    private boolean onChangeViewModelImgUrl(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Bit 512 rereads the direction text and its visibility.
     */
    private boolean onChangeViewModelDirection(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Bit 2048 reapplies the main color to the seek bar, progress bar and confirm button (mask
     * 10240).
     */
    private boolean onChangeViewModelMainColor(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    @Override // app.databinding.FragmentLiveCameraSpotDetailBinding
    public final void setViewModel(LiveCameraSpotDetailViewModel liveCameraSpotDetailViewModel) {
        this.viewModel = liveCameraSpotDetailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override // callback.ClickListener.ClickHandler
    public final void onClick(int sourceId, View view) {
        LiveCameraSpotDetailViewModel liveCameraSpotDetailViewModel = this.viewModel;
        if (liveCameraSpotDetailViewModel != null) {
            liveCameraSpotDetailViewModel.onClickConfirmMap();
        }
    }

    @Override // app.databinding.SeekBarProgressListener.ProgressCallback
    public final void onProgress(SeekBar seekBar, int progress) {
        LiveCameraSpotDetailViewModel liveCameraSpotDetailViewModel = this.viewModel;
        if (liveCameraSpotDetailViewModel != null) {
            liveCameraSpotDetailViewModel.onProgressChanged(seekBar.getMax(), progress);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((LiveCameraSpotDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
