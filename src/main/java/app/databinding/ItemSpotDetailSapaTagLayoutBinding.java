/*
 * Declares the binding for the sapa tag item, which carries five nullable inputs: a name, a label,
 * a rating, a rank and a count. The implementation decides how each one is shown, including colors
 * and text size. The fields hold the last values passed to the setters. inflate creates the layout
 * and its binding together.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSpotDetailSapaTagLayoutBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public ItemSpotDetailSapaTagLayoutBinding(final Object bindingComponent, final View root) {
        super(bindingComponent, root, 0);
    }

    public String name;
    public String label;
    public Float rating;
    public Integer rank;
    public Integer count;

    public abstract void setCount(Integer count);

    public abstract void setName(String value);

    public abstract void setLabel(String value);

    public abstract void setRank(Integer value);

    public abstract void setRating(Float value);

    /**
     * Inflates item_spot_detail_sapa_tag_layout and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemSpotDetailSapaTagLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_spot_detail_sapa_tag_layout, root, attachToRoot);
    }

    public String getLabel() {
        return label;
    }
}
