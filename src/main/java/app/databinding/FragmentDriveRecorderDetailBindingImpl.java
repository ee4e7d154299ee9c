/*
 * Binds the drive recorder detail screen: a video player view, playback controls, a loading
 * overlay and navigation buttons, all driven by an EvvoToDetailViewModel, plus a progress tint
 * read from the root view's dress-up colors. Each of six observables owns a dirty bit, 0x1 to
 * 0x20, set by its change callback; 0x40 marks a new view model and 0x80 a full rebind.
 * executeBindings snapshots and clears the bits and rereads only observables whose own bit or a
 * parent bit is set. It re-registers them so later changes arrive, then applies the values to
 * views. Five ClickListener instances route clicks back through onClick to view model actions
 * chosen by source id.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.ProgressBarBindings;
import bindingadapter.ViewBindingAdapter;
import app.adapters.ViewExtensionsKt;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import app.util3.PlayerViewExtKt;
import com.google.android.exoplayer2.ui.PlayerView;
import com.sysazo.local.navitimedrive.BR;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.evvoto.detail.EvvoToDetailViewModel;
import com.sysazo.local.navitimedrive.presentation.evvoto.detail.EvvoToPlayerState;

public final class FragmentDriveRecorderDetailBindingImpl extends FragmentDriveRecorderDetailBinding implements ClickListener.ClickHandler {

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x80.
     */
    public long dirtyFlags = -1;

    /**
     * Not held by the base class, so kept here; it comes from bindings slot 7 and serves only as a
     * click target.
     */
    public final TextView durationText;
    public final ProgressBar loadingProgress;
    /**
     * Each listener carries a source id from 1 to 5 that onClick switches on; the id decides the
     * action, not the field name.
     */
    public final ClickListener mCallback146;
    public final ClickListener mCallback144;
    public final ClickListener mCallback142;
    public final ClickListener mCallback145;
    public final ClickListener mCallback143;

    public FragmentDriveRecorderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps 10 views, slots 0 to 9, with neither included layouts nor an id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    private FragmentDriveRecorderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[1],
                (Button) bindings[4],
                (LinearLayout) bindings[6],
                (PlayerView) bindings[5],
                (FrameLayout) bindings[8],
                (Button) bindings[3],
                (Button) bindings[2]);
        // mapBindings has already used the binding tags, so each view's tag is cleared once it
        // sits in its slot.
        this.backButton.setTag(null);
        this.retryButton.setTag(null);
        this.controlsLayout.setTag(null);
        this.playerView.setTag(null);
        this.progressLayout.setTag(null);
        this.prevButton.setTag(null);
        this.nextButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.durationText = (TextView) bindings[7];
        this.durationText.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[9];
        this.loadingProgress.setTag(null);
        // Lets the library find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids: 1 back button, 2 next button, 3 prev button, 4 retry button, 5 duration
        // text, as wired in executeBindings.
        mCallback146 = new ClickListener(this, 5);
        mCallback144 = new ClickListener(this, 3);
        mCallback142 = new ClickListener(this, 1);
        mCallback145 = new ClickListener(this, 4);
        mCallback143 = new ClickListener(this, 2);
        // Sets only 0x80, so the first pass reads every observable and installs the click
        // listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is enough, because every section mask in executeBindings includes 0x80.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings here, so only this binding's own flags count.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setEvvoToDetailViewModel(EvvoToDetailViewModel EvvoToDetailViewModel) {
        this.evvoToDetailViewModel = EvvoToDetailViewModel;
        synchronized(this) {
            // 0x40 is part of each view-model mask (0xc1, 0xc2, 0xc4, 0xd0, 0xe0) but not of 0x88,
            // so a new model leaves the tint untouched.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration in executeBindings: 0
        // exoPlayer, 1 playerState, 2 isMember, 3 tint color, 4 isPlayerLarge, 5 searchStatus;
        // unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExoPlayer((ObservableField<com.google.android.exoplayer2.SimpleExoPlayer>) object, fieldId);
            case 1 :
                return onChangeViewModelPlayerState((ObservableField<EvvoToPlayerState>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMember((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeNewColor((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelIsPlayerLarge((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSearchStatus((ObservableField<SearchStatus>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks the player dirty, with 0x1; other property ids
     * return false. The handlers below use the same rule for their own bits.
     */
    private boolean onChangeViewModelExoPlayer(ObservableField<com.google.android.exoplayer2.SimpleExoPlayer> ViewModelExoPlayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which brings the size block (mask 0xc2) into the next pass.
     */
    private boolean onChangeViewModelPlayerState(ObservableField<EvvoToPlayerState> ViewModelPlayerState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which reruns the membership read and the controls visibility (mask 0xc4).
     */
    private boolean onChangeViewModelIsMember(ObservableBoolean ViewModelIsMember, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, the only bit besides 0x80 that rereads the tint (mask 0x88).
     */
    private boolean onChangeNewColor(ObservableInt NewColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which reruns the resize mode block (mask 0xd0).
     */
    private boolean onChangeViewModelIsPlayerLarge(ObservableBoolean ViewModelIsPlayerLarge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which reruns the loading overlay block (mask 0xe0).
     */
    private boolean onChangeViewModelSearchStatus(ObservableField<SearchStatus> ViewModelSearchStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The snapshot-and-clear happens in one locked step, so a change arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<com.google.android.exoplayer2.SimpleExoPlayer> viewModelExoPlayer = null;
        float viewModelPlayerStateWidthPer = 0f;
        boolean viewModelIsMember = false;
        int newColorGetValue = 0;
        boolean viewModelIsMemberGetValue1 = false;
        boolean viewModelSearchStatusSearchStatusLoading = false;
        ObservableField<EvvoToPlayerState> viewModelPlayerState = null;
        com.google.android.exoplayer2.SimpleExoPlayer viewModelExoPlayerViewSourceJavaLangObjectNull1 = null;
        ObservableBoolean viewModelIsPlayerLarge = null;
        SearchStatus viewModelSearchStatus = null;
        ObservableField<SearchStatus> viewModelSearchStatus1 = null;
        float viewModelPlayerStateHeightPer = 0f;
        ObservableBoolean viewModelIsMember1 = null;
        boolean viewModelIsPlayerLargeGetValue1 = false;

        EvvoToDetailViewModel viewModel = this.evvoToDetailViewModel;

        // 0x88 is full rebind or tint changed; the color comes from the root view, not from the
        // view model, so it does not depend on whether a model is set.
        if ((dirtyFlags & 0x88L) != 0) {
            // read the dress-up main color used to tint the progress bar
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common colorsCommon = null;
            if (colors != null) {
                colorsCommon = colors.getCommon();
            }
            ObservableInt newColor = null;
            if (colorsCommon != null) {
                newColor = colorsCommon.getMainColor();
            }
            // Registered under slot 3 even when null, which clears the listener in that slot; the
            // ObservableInt's later changes call onChangeNewColor.
            updateRegistration(3, newColor);
            if (newColor != null) {
                // With no colors, no common block or no main color, the tint stays 0, which is a
                // transparent color int.
                newColorGetValue = newColor.get();
            }
        }
        // 0xf7 covers every bit except the tint's 0x8, so a tint-only change skips all view model
        // reads.
        if ((dirtyFlags & 0xf7L) != 0) {


            // Reads the player when the exoPlayer field changed (0x1), the model changed (0x40) or
            // everything is rebuilt (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exoPlayer
                        viewModelExoPlayer = viewModel.getExoPlayer();
                    }
                    // The ObservableField itself is registered, not its value, so setting a new
                    // player fires onChangeViewModelExoPlayer.
                    updateRegistration(0, viewModelExoPlayer);


                    if (viewModelExoPlayer != null) {
                        // read viewModel.exoPlayer.get()
                        viewModelExoPlayerViewSourceJavaLangObjectNull1 = viewModelExoPlayer.get();
                    }
            }
            // With no model, no state field or a null state, both percentages stay 0f and are
            // still applied to the views below.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playerState
                        viewModelPlayerState = viewModel.getPlayerState();
                    }
                    updateRegistration(1, viewModelPlayerState);


                    if (viewModelPlayerState != null) {
                        // read viewModel.playerState.get()
                        EvvoToPlayerState viewModelPlayerStateGetValue1 = viewModelPlayerState.get();

                        if (viewModelPlayerStateGetValue1 != null) {
                            // read viewModel.playerState.get().heightPer
                            viewModelPlayerStateHeightPer = viewModelPlayerStateGetValue1.getHeightPer();
                            // read viewModel.playerState.get().widthPer
                            viewModelPlayerStateWidthPer = viewModelPlayerStateGetValue1.getWidthPer();
                        }
                    }
            }
            // A null model or a null isMember field leaves the read value false.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMember
                        viewModelIsMember1 = viewModel.isMember();
                    }
                    updateRegistration(2, viewModelIsMember1);


                    if (viewModelIsMember1 != null) {
                        // read viewModel.isMember.get()
                        viewModelIsMemberGetValue1 = viewModelIsMember1.get();
                    }


                    // The negation is what reaches the controls layout's visibility: membership
                    // true gives false, and a missing value gives true.
                    viewModelIsMember = !(viewModelIsMemberGetValue1);
            }
            // With no model or field, the fit flag stays false.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPlayerLarge
                        viewModelIsPlayerLarge = viewModel.isPlayerLarge();
                    }
                    updateRegistration(4, viewModelIsPlayerLarge);


                    if (viewModelIsPlayerLarge != null) {
                        // read viewModel.isPlayerLarge.get()
                        viewModelIsPlayerLargeGetValue1 = viewModelIsPlayerLarge.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchStatus
                        viewModelSearchStatus1 = viewModel.getSearchStatus();
                    }
                    updateRegistration(5, viewModelSearchStatus1);


                    if (viewModelSearchStatus1 != null) {
                        // read viewModel.searchStatus.get()
                        viewModelSearchStatus = viewModelSearchStatus1.get();
                    }


                    // read viewModel.searchStatus.get() == SearchStatus.Loading
                    viewModelSearchStatusSearchStatusLoading = viewModelSearchStatus == SearchStatus.Loading;
            }
        }
        // Listeners are attached only on a full rebind, since the listener objects never change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.backButton.setOnClickListener(mCallback142);
            this.retryButton.setOnClickListener(mCallback145);
            this.prevButton.setOnClickListener(mCallback144);
            this.nextButton.setOnClickListener(mCallback143);
            this.durationText.setOnClickListener(mCallback146);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ViewExtensionsKt.setVisibleIf(this.controlsLayout, viewModelIsMember);
        }
        // Controls and player get the same width and height percentages; with state 0.5f and 0.5f,
        // both receive 0.5f.
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewBindingAdapter.setHeightPer(this.controlsLayout, viewModelPlayerStateHeightPer);
            ViewBindingAdapter.setWidthPer(this.controlsLayout, viewModelPlayerStateWidthPer);
            ViewBindingAdapter.setHeightPer(this.playerView, viewModelPlayerStateHeightPer);
            ViewBindingAdapter.setWidthPer(this.playerView, viewModelPlayerStateWidthPer);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Null, when there is no model or the field is empty, is passed on as is.
            PlayerViewExtKt.setPlayer(this.playerView, viewModelExoPlayerViewSourceJavaLangObjectNull1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Driven by isPlayerLarge, false when unavailable.
            PlayerViewExtKt.setResizeModeFit(this.playerView, viewModelIsPlayerLargeGetValue1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            ViewExtensionsKt.setVisibleIf(this.progressLayout, viewModelSearchStatusSearchStatusLoading);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // Applied on a full rebind or when the main color observable fires.
            ProgressBarBindings.setIndeterminateTint(this.loadingProgress, newColorGetValue);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the model once and skips the action when none is set, so clicks before
        // setEvvoToDetailViewModel do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EvvoToDetailViewModel viewModel = this.evvoToDetailViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 1, wired to the back button.
                    viewModel.onClickBackPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EvvoToDetailViewModel viewModel = this.evvoToDetailViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 2, wired to the next button.
                    viewModel.onClickGalleryExport();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EvvoToDetailViewModel viewModel = this.evvoToDetailViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 3, wired to the prev button.
                    viewModel.onClickResizePlayer();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EvvoToDetailViewModel viewModel = this.evvoToDetailViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 4, wired to the retry button.
                    viewModel.onClickDeleteFile();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EvvoToDetailViewModel viewModel = this.evvoToDetailViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 5, wired to the duration text.
                    viewModel.onClickMemberInduction();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only evvoToDetailViewModel is accepted; any other id returns false.
        if (BR.evvoToDetailViewModel == variableId) {
            setEvvoToDetailViewModel((EvvoToDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
