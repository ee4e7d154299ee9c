/*
 * Declares the binding for the spot search list item layout: final references to its views and
 * included layouts, and bindable fields for spot, tags, rank, label, selection, button type and
 * click listener. The view references are fixed at construction. The bindable fields are written
 * through abstract setters, whose implementation records which inputs changed and refreshes the
 * views on the next binding pass. Instances are created through inflate, which returns the
 * concrete subclass through the data binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType;
import com.sysazo.local.navitimedrive.presentation.widget.spot.SpotDetailTag;

import java.util.List;

public abstract class ListItemSpotSearchBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    /**
     * One of three instances of the same gas-price include; the subclass fills firstTag, secondTag
     * and thirdTag from binding slots 18, 17 and 16 in that order.
     */
    @NonNull
    public final ItemSpotSearchGasPriceBinding firstTag;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView openText;
    /**
     * Bindable fields hold the last values passed to the setters below; assigning a field directly
     * marks nothing dirty, so the views change only through a setter followed by a binding pass.
     */
    @Bindable
    public boolean selected;
    @NonNull
    public final LinearLayout tagsLayout;
    @NonNull
    public final HorizontalScrollView tagsScroll;
    @NonNull
    public final ItemSpotSearchGasPriceBinding thirdTag;
    @Bindable
    public View.OnClickListener clickListener;
    @NonNull
    public final ItemSpotSearchGasPriceBinding secondTag;
    @Bindable
    public String label;
    @Bindable
    public Spot spot;
    @Bindable
    public Integer rank;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final LinearLayout buttonsLayout;
    @Bindable
    public SpotSearchButtonType searchButtonType;
    @NonNull
    public final QuickGoBtnBinding includedLayout;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final ConstraintLayout detailLayout;
    @Bindable
    public List<SpotDetailTag> tags;

    /**
     * The 5 passed up is the number of observable slots this binding tracks; the subclass's
     * onFieldChange handles local ids 0 through 4 to match.
     */
    public ListItemSpotSearchBinding(Object object, View view, ItemSpotSearchGasPriceBinding firstTag, ItemSpotSearchGasPriceBinding secondTag, ItemSpotSearchGasPriceBinding thirdTag, TextView nameText, TextView addressText, ConstraintLayout detailLayout, QuickGoBtnBinding includedLayout, ImageView icon, TextView ratingText, TextView openText, LinearLayout tagsLayout, HorizontalScrollView tagsScroll, LinearLayout buttonsLayout) {
        super(object, view, 5);
        this.firstTag = firstTag;
        this.secondTag = secondTag;
        this.thirdTag = thirdTag;
        this.nameText = nameText;
        this.addressText = addressText;
        this.detailLayout = detailLayout;
        this.includedLayout = includedLayout;
        this.icon = icon;
        this.ratingText = ratingText;
        this.openText = openText;
        this.tagsLayout = tagsLayout;
        this.tagsScroll = tagsScroll;
        this.buttonsLayout = buttonsLayout;
    }

    /**
     * Each setter is implemented to store its value, set a dirty bit and request a rebind, so
     * several calls in a row are handled by one binding pass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setLabel(@Nullable String label);

    public abstract void setRank(@Nullable Integer rank);

    public abstract void setSearchButtonType(@Nullable SpotSearchButtonType searchButtonType);

    public abstract void setSelected(boolean selected);

    public abstract void setSpot(@Nullable Spot spot);

    public abstract void setTags(@Nullable List<SpotDetailTag> tags);

    /**
     * Inflates list_item_spot_search and gives its binding. The layout's tag picks the binding class.
     */
    public static ListItemSpotSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.list_item_spot_search, root, attachToRoot);
    }

    /**
     * Returns the stored field, which setClickListener writes before the next pass hands it on to
     * the included button layout.
     */
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
