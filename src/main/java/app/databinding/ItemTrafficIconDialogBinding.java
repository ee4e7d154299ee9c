/*
 * Holds the title, count and subtitle values of an item binding and declares their setters, which
 * a concrete subclass implements to store each value and refresh its views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTrafficIconDialogBinding extends ViewDataBinding {

    public String mTitleText;
    public Integer mCount;
    public String mSubtitle;

    public ItemTrafficIconDialogBinding(Object parentBinding, View root) {
        super(parentBinding, root, 0);
    }

    public abstract void setCount(Integer Count);

    public abstract void setTitleText(String TitleText);

    public abstract void setSubtitle(String Subtitle);
}
