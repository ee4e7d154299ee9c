/*
 * Declares the binding for a dialog row with an icon, a title and a subtitle, and keeps the image,
 * message and title resource ids in three int fields. Concrete subclasses implement the setters
 * that fill those fields and refresh the views, and inflate hands back such a subclass through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogItemNumberPlateDetectCommonBinding extends ViewDataBinding {
    public static final int sDefaultFlag;

    static {
        sDefaultFlag = 0;
    }

    // variables
    public int mFirstInt;
    public int mSecondInt;
    public int mThirdInt;
    // views
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;

    public DialogItemNumberPlateDetectCommonBinding(Object bindingComponent, View root, ImageView icon
            , TextView titleText
            , TextView subtitleText
    ) {
        // Passes zero observed-field slots, because the three ids are plain ints that change only
        // through the setters.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setImageResId(int value);

    public abstract void setMessageResId(int value);

    public abstract void setTitleResId(int value);

    /**
     * The getters read the fields directly, so each one returns 0 until its setter has run.
     */
    public int getImageResId() {
        return mThirdInt;
    }

    public int getMessageResId() {
        return mSecondInt;
    }

    public int getTitleResId() {
        return mFirstInt;
    }

    /**
     * Inflates dialog_item_number_plate_detect_common and gives its binding. The layout's tag picks the binding class.
     */
    public static DialogItemNumberPlateDetectCommonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.dialog_item_number_plate_detect_common, root, attachToRoot);
    }
}
