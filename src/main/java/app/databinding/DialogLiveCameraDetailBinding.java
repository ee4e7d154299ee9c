/*
 * Declares the binding for the live camera detail dialog. Final fields hold the title, thumbnail,
 * player, mute icon, seek bar, info, status and error views together with the included overlay
 * binding. The concrete subclass reads viewModel on each binding pass and must implement
 * setViewModel. The constructor only stores what it receives, so a subclass whose layout lacks a
 * view passes null for it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.sysazo.local.navitimedrive.presentation.livecamera.detail.LiveCameraDetailDialogViewModel;

public abstract class DialogLiveCameraDetailBinding extends ViewDataBinding {

    public final LinearLayout controlsLayout;

    public final LiveCameraOverlayBinding controlsInclude;

    public final TextView errorText;

    public final LinearLayout infoLayout;

    public final PlayerView playerView;

    public final ImageView thumbnailView;

    public final TextView timeText;

    public final TextView titleView;

    public final SeekBar seekBar;

    public final ImageView muteIcon;

    public final TextView statusText;

    /**
     * The concrete subclass reads this on every pass. Assigning it directly raises no dirty bit,
     * so go through setViewModel for the change to reach the views.
     */
    public LiveCameraDetailDialogViewModel viewModel;

    public DialogLiveCameraDetailBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleView, ImageView thumbnailView, PlayerView playerView, ImageView muteIcon, LinearLayout controlsLayout
            , SeekBar seekBar, LinearLayout infoLayout, LiveCameraOverlayBinding controlsInclude, TextView timeText
            , TextView statusText, TextView errorText) {
        // localFieldCount sizes the table of observed-field slots that the subclass later fills by
        // index.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.thumbnailView = thumbnailView;
        this.playerView = playerView;
        this.muteIcon = muteIcon;
        this.controlsLayout = controlsLayout;
        this.seekBar = seekBar;
        this.infoLayout = infoLayout;
        this.controlsInclude = controlsInclude;
        this.timeText = timeText;
        this.statusText = statusText;
        this.errorText = errorText;
    }

    public abstract void setViewModel(LiveCameraDetailDialogViewModel viewModel);

}
