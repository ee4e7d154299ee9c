/*
 * Abstract binding for a settings row with a check box, an icon and a title. The constructor takes
 * the three views a subclass has already found and keeps them as final fields. The four variables
 * (click listener, icon, enabled flag and text) are changed through abstract setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSettingTextCheckBoxBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;
    public final CheckBox checkBox;
    public final ImageView iconView;
    public final TextView titleView;

    public View.OnClickListener clickListener;

    public Drawable icon;

    /**
     * Boxed, so it may be null; the subclass unboxes null as false.
     */
    public Boolean enabled;

    public String text;

    public ItemSettingTextCheckBoxBinding(Object obj, View view, CheckBox checkBox, ImageView imageView, TextView textView) {
        // The zero means no observable fields are tracked.
        super(obj, view, 0);
        this.checkBox = checkBox;
        this.iconView = imageView;
        this.titleView = textView;
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setIcon(Drawable drawable);

    public abstract void setEnabled(Boolean bool);

    public abstract void setText(String str);

    /**
     * Inflates item_setting_text_check_box and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemSettingTextCheckBoxBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_setting_text_check_box, root, attachToRoot);
    }
}
