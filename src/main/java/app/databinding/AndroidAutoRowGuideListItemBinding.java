/*
 * Declares the binding for a guide list row, holding twenty-two views from that layout as final
 * fields. The constructor fills these fields once and callers read them directly. The base gets
 * zero observable fields, so nothing here tracks data changes. Which mapped view lands in which
 * field is decided entirely by the order in which a subclass passes them. The inflate helper
 * creates the row with no parent and leaves attaching it to the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AndroidAutoRowGuideListItemBinding extends ViewDataBinding {

    /**
     * Passed to the superclass as the count of observable fields, which is zero.
     */
    public static final int defaultIndex = 0;

    /**
     * Each field is marked non-null so callers may use it without a check, but the constructor
     * does not test its arguments.
     */
    @NonNull
    public final ImageView arrowImage1;
    @NonNull
    public final ImageView arrowImage2;
    @NonNull
    public final ImageView arrowImage3;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider5;
    @NonNull
    public final View divider6;
    @NonNull
    public final View divider7;
    @NonNull
    public final View divider8;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final Flow valueFlow;

    /**
     * Parameters arrive in a different order from the field declarations, for example distanceText
     * second and iconImage last, so callers must follow this list by position. Several neighbours
     * share a type, such as the eight View dividers, so a swap still compiles and puts a view in
     * the wrong field.
     */
    public AndroidAutoRowGuideListItemBinding(Object bindingComponent, View _root,
            ImageView arrowImage1, TextView distanceText, TextView statusText,
            View divider1, View divider2, View divider3, View divider4,
            View divider5, View divider6, View divider7, View divider8,
            TextView subtitleText, ConstraintLayout contentLayout, TextView timeText,
            TextView titleText, View lineView, TextView valueText, Flow valueFlow, View separator,
            ImageView arrowImage2, ImageView arrowImage3, ImageView iconImage) {
        super(bindingComponent, _root, defaultIndex);
        this.arrowImage1 = arrowImage1;
        this.distanceText = distanceText;
        this.statusText = statusText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.divider8 = divider8;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.timeText = timeText;
        this.titleText = titleText;
        this.lineView = lineView;
        this.valueText = valueText;
        this.valueFlow = valueFlow;
        this.separator = separator;
        this.arrowImage2 = arrowImage2;
        this.arrowImage3 = arrowImage3;
        this.iconImage = iconImage;
    }

    /**
     * Inflates android_auto_row_guide_list_item with no parent and gives its binding.
     */
    public static AndroidAutoRowGuideListItemBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.android_auto_row_guide_list_item, null, false);
    }
}
