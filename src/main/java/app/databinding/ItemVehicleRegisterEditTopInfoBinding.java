/*
 * Declares the binding contract for an info row with an icon, a primary and a secondary text and a
 * framed container. The row is fed by plain title, subtitle and visibility values rather than by a
 * view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemVehicleRegisterEditTopInfoBinding extends ViewDataBinding {

    public ItemVehicleRegisterEditTopInfoBinding(Object _bindingComponent, View _root
        , ImageView icon
        , TextView primaryText
        , TextView secondaryText
    ) {
        // Zero local observable slots: every input is a plain field pushed in by a setter, so
        // nothing is observed for changes.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
    public String mSubtitle;
    public String mTitle;
    public boolean mVisible;
    public Boolean mVisibleFlag;

    public final ImageView icon;
    public final TextView primaryText;
    public final TextView secondaryText;

    public abstract void executePendingChanges() ;

    public abstract void setVisibleFlag(Boolean VisibleFlag) ;

    public abstract void setSubtitle(String Subtitle) ;

    public abstract void setTitle(String Title) ;

}
