/*
 * Declares the views and bindable variables of the traffic map parts layout. The constructor
 * stores thirteen views and the included sapa info binding once, and they stay fixed. Each
 * @Bindable field is meant to be written only through its abstract setter. The implementing class
 * overrides those setters to mark the field dirty and schedule a rebind, and the views read the
 * new value only when bindings next execute.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.trafficmap.info.TrafficMapDateType;
import com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.TrafficMapSapaInfoViewModel;
import com.sysazo.local.navitimedrive.presentation.trafficmap.widget.TrafficMapPartsView;
import com.sysazo.local.navitimedrive.presentation.trafficmap.widget.TrafficMapPartsViewListener;
import com.sysazo.local.navitimedrive.presentation.trafficmap.widget.TrafficMapPartsViewModel;

import java.util.Date;

public abstract class TrafficMapPartsViewBinding extends ViewDataBinding {

    @NonNull
    public final View changeBaseDateButton;
    @NonNull
    public final ImageView currentButton;
    @NonNull
    public final AppCompatImageView legendButton;
    @NonNull
    public final ImageView liveCameraSwitchButton;
    @NonNull
    public final ConstraintLayout controlsLayout;
    @NonNull
    public final TrafficMapPartsView partsView;
    @NonNull
    public final TextView dateTypeLabel;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The included TrafficSapaInfoBinding can be null, so check it before use. Every other view
     * field is non-null.
     */
    public final TrafficSapaInfoBinding sapaInfo;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final AppCompatSeekBar seekBar;
    @NonNull
    public final TextView updatedDateText;
    @NonNull
    public final ImageView dateTypeImage;
    @NonNull
    public final AppCompatTextView selectAreaButton;
    /**
     * Never drawn. The implementation passes it to the parts view model as an argument on every
     * click and seek bar change, where it may still be null.
     */
    @Bindable
    public TrafficMapPartsViewListener mPartsViewListener;
    /**
     * Chooses label and icon. Real shows dateTypeImage and hides dateTypeLabel. Any other value,
     * null included, shows the label with prediction text for Prediction and past text otherwise.
     */
    @Bindable
    public TrafficMapDateType mDateType;
    /**
     * Controls the visibility of the current, legend and live camera buttons and the controls
     * layout. Null counts as false when the legend's clickability is unboxed.
     */
    @Bindable
    public Boolean mIsSelected;
    /**
     * Toggles progressBar and two views that have no public field, all three together.
     */
    @Bindable
    public Boolean mIsEnabled;
    @Bindable
    public Boolean mIsVisible;
    /**
     * Affects no view. It is only forwarded with each seek bar progress callback.
     */
    @Bindable
    public Boolean mIsExpanded;
    @Bindable
    public Boolean mIsFavorite;
    @Bindable
    public TrafficMapPartsViewModel mPartsViewModel;
    /**
     * Handed to setImageRes for badgeImage rather than set as text.
     */
    @Bindable
    public Integer mBadgeCount;
    @Bindable
    public TrafficMapSapaInfoViewModel mSapaInfoViewModel;
    /**
     * Formatted into updatedDateText by setSlashDateTime.
     */
    @Bindable
    public Date mUpdatedDate;

    public TrafficMapPartsViewBinding(Object bindingComponent, @NonNull View root
        , View changeBaseDateButton, ImageView currentButton, AppCompatImageView legendButton, ImageView liveCameraSwitchButton, ConstraintLayout controlsLayout, TrafficMapPartsView partsView, TextView dateTypeLabel, ProgressBar progressBar, TrafficSapaInfoBinding sapaInfo, ImageView badgeImage, AppCompatSeekBar seekBar, TextView updatedDateText, ImageView dateTypeImage, AppCompatTextView selectAreaButton) {
        // 5 is the number of observable slots this binding can watch, matching local ids 0 to 4 in
        // the implementation's onFieldChange.
        super(bindingComponent, root, 5);
        this.changeBaseDateButton = changeBaseDateButton;
        this.currentButton = currentButton;
        this.legendButton = legendButton;
        this.liveCameraSwitchButton = liveCameraSwitchButton;
        this.controlsLayout = controlsLayout;
        this.partsView = partsView;
        this.dateTypeLabel = dateTypeLabel;
        this.progressBar = progressBar;
        this.sapaInfo = sapaInfo;
        this.badgeImage = badgeImage;
        this.seekBar = seekBar;
        this.updatedDateText = updatedDateText;
        this.dateTypeImage = dateTypeImage;
        this.selectAreaButton = selectAreaButton;
    }

    /**
     * Every setter accepts null. Implementations store the value and schedule a rebind instead of
     * changing views immediately.
     */
    public abstract void setPartsViewListener(@Nullable TrafficMapPartsViewListener PartsViewListener);

    public abstract void setDateType(@Nullable TrafficMapDateType DateType);

    public abstract void setSelected(@Nullable Boolean Selected);

    public abstract void setEnabled(@Nullable Boolean Enabled);

    public abstract void setVisible(@Nullable Boolean Visible);

    public abstract void setExpanded(@Nullable Boolean Expanded);

    public abstract void setFavorite(@Nullable Boolean Favorite);

    public abstract void setPartsViewModel(@Nullable TrafficMapPartsViewModel PartsViewModel);

    public abstract void setBadgeCount(@Nullable Integer BadgeCount);

    public abstract void setSapaInfoViewModel(@Nullable TrafficMapSapaInfoViewModel SapaInfoViewModel);

    public abstract void setUpdatedDate(@Nullable Date UpdatedDate);

}
