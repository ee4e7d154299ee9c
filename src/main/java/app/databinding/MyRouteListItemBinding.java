/*
 * Declares the binding contract for one route list row: seven nullable values, five strings and
 * two Booleans, each with an abstract setter that the generated subclass implements and a getter
 * that returns the field of the same name as last written.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MyRouteListItemBinding extends ViewDataBinding {
    public String mTitle;
    public Boolean mEnabled;
    public String mDescription;
    public String mHint;
    public Boolean mVisible;
    public String mLabel;
    public String mCaption;

    /**
     * Zero observable local fields are reserved with ViewDataBinding, so nothing here is watched
     * for change and values arrive only through the setters.
     */
    public MyRouteListItemBinding(Object _bindingComponent, View _root
    ) {
        super(_bindingComponent, _root, 0);
    }
    public abstract void setTitle(String Title);

    public abstract void setEnabled(Boolean Enabled);

    public abstract void setDescription(String Description);

    public abstract void setHint(String Hint);

    public abstract void setVisible(Boolean Visible);

    public abstract void setLabel(String Label);

    public abstract void setCaption(String Caption);

    public String getCaption() {
        return mCaption;
    }

    public String getDescription() {
        return mDescription;
    }

    public Boolean getEnabled() {
        return mEnabled;
    }

    public String getHint() {
        return mHint;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getTitle() {
        return mTitle;
    }

    public Boolean getVisible() {
        return mVisible;
    }
}
