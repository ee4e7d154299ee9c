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

/**
 * Base binding for one traffic map part. It holds the layout's views and bindable state, while a
 * subclass implements the setters and the binding pass.
 */
public abstract class TrafficMapPartsBinding extends ViewDataBinding {

    @NonNull
    public final View background;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final ImageView markerImage;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final TrafficMapPartsView partsView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ProgressBar loadingBar;
    /**
     * The included TrafficMapSapaInfoBinding can be null, so check it before use. Every other view
     * field is non-null.
     */
    @Nullable
    public final TrafficMapSapaInfoBinding includedBinding;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final AppCompatSeekBar seekBar;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final AppCompatTextView countText;
    /**
     * The flags, badge count and date are objects, so each stays null until its setter runs. Every
     * setter accepts null.
     */
    @Bindable
    public TrafficMapPartsViewListener mPartsViewListener;
    @Bindable
    public TrafficMapDateType mDateType;
    @Bindable
    public Boolean mIsSelected;
    @Bindable
    public Boolean mIsEnabled;
    @Bindable
    public Boolean mIsVisible;
    @Bindable
    public Boolean mIsExpanded;
    @Bindable
    public Boolean mIsFavorite;
    @Bindable
    public TrafficMapPartsViewModel mPartsViewModel;
    @Bindable
    public Integer mBadgeCount;
    @Bindable
    public TrafficMapSapaInfoViewModel mSapaInfoViewModel;
    @Bindable
    public Date mUpdatedDate;

    public TrafficMapPartsBinding(@NonNull Object bindingComponent, @NonNull View root
        , View background, ImageView iconImage, AppCompatImageView arrowImage, ImageView markerImage, ConstraintLayout containerLayout, TrafficMapPartsView partsView, TextView titleText, ProgressBar loadingBar, TrafficMapSapaInfoBinding includedBinding, ImageView statusIcon, AppCompatSeekBar seekBar, TextView subtitleText, ImageView closeButton, AppCompatTextView countText) {
        // Reserves five observable registration slots for the subclass.
        super(bindingComponent, root, 5);
        this.background = background;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.markerImage = markerImage;
        this.containerLayout = containerLayout;
        this.partsView = partsView;
        this.titleText = titleText;
        this.loadingBar = loadingBar;
        this.includedBinding = includedBinding;
        this.statusIcon = statusIcon;
        this.seekBar = seekBar;
        this.subtitleText = subtitleText;
        this.closeButton = closeButton;
        this.countText = countText;
    }

    /**
     * Setter names drop the m prefix and, for flags, also the Is; for example, mIsSelected is set
     * through setSelected.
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
