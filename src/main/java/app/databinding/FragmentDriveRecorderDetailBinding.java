/*
 * Declares the views and the view model variable of the drive recorder detail layout; a subclass
 * does the actual binding. Views are fixed at construction, and the model is set through the
 * abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.sysazo.local.navitimedrive.presentation.evvoto.detail.EvvoToDetailViewModel;

public abstract class FragmentDriveRecorderDetailBinding extends ViewDataBinding {
    public final Button backButton;
    public final LinearLayout controlsLayout;
    public EvvoToDetailViewModel evvoToDetailViewModel;
    public final Button nextButton;
    public final PlayerView playerView;
    public final FrameLayout progressLayout;
    public final Button prevButton;
    public final Button retryButton;

    public abstract void setEvvoToDetailViewModel(EvvoToDetailViewModel evvoToDetailViewModel2);

    public FragmentDriveRecorderDetailBinding(Object obj, View view, Button button, Button button2, LinearLayout linearLayout, PlayerView playerView2, FrameLayout frameLayout, Button button3, Button button4) {
        // 6 is the number of observable slots the subclass can register for change tracking. Note
        // the parameter order: button2 is stored as retryButton, and button3 and button4 as
        // prevButton and nextButton.
        super(obj, view, 6);
        this.backButton = button;
        this.retryButton = button2;
        this.controlsLayout = linearLayout;
        this.playerView = playerView2;
        this.progressLayout = frameLayout;
        this.prevButton = button3;
        this.nextButton = button4;
    }
}
