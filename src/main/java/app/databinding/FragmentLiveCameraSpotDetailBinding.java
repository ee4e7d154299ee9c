/*
 * Declares the view fields and the two include bindings for the live camera spot detail layout,
 * leaving setViewModel and all binding logic to FragmentLiveCameraSpotDetailBindingImpl.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.sysazo.local.navitimedrive.presentation.livecamera.detail.LiveCameraSpotDetailViewModel;

/**
 * LiveCameraSpotDetailViewModel用のDataBinding
 */
public abstract class FragmentLiveCameraSpotDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final LinearLayout controlsContainer;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final LinearLayout seekBarContainer;
    /**
     * Both include bindings are children whose pending work the subclass runs at the end of each
     * of its own binding passes.
     */
    @NonNull
    public final LiveCameraOverlayBinding liveInfoOverlay;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ToolbarBinding timeOverlay;
    @NonNull
    public final TextView statusText;
    /**
     * Written by the subclass's setViewModel and read by its executeBindings, seek bar listeners
     * and click callback; each of them treats null as no view model and skips the work.
     */
    public LiveCameraSpotDetailViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentLiveCameraSpotDetailBinding(
            Object bindingComponent,
            View root,
            TextView titleText,
            PlayerView playerView,
            ImageView thumbnailImage,
            LinearLayout controlsContainer,
            SeekBar seekBar,
            LinearLayout seekBarContainer,
            LiveCameraOverlayBinding liveInfoOverlay,
            TextView timeText,
            ToolbarBinding timeOverlay,
            TextView statusText
    ) {
        // The 12 is the number of observable slots, 0 to 11, that the subclass's onFieldChange
        // handles.
        super(bindingComponent, root, 12);
        this.titleText = titleText;
        this.playerView = playerView;
        this.thumbnailImage = thumbnailImage;
        this.controlsContainer = controlsContainer;
        this.seekBar = seekBar;
        this.seekBarContainer = seekBarContainer;
        this.liveInfoOverlay = liveInfoOverlay;
        this.timeText = timeText;
        this.timeOverlay = timeOverlay;
        this.statusText = statusText;
    }

    /**
     * The subclass marks a view-model bit and requests a rebind, so views change only in the next
     * binding pass.
     */
    public abstract void setViewModel(@Nullable LiveCameraSpotDetailViewModel viewModel);

    /**
     * Inflates fragment_live_camera_spot_detail and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentLiveCameraSpotDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_live_camera_spot_detail, root, attachToRoot);
    }
}
