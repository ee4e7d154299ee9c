/*
 * Declares the section item binding, with one label view and an int count, and leaves setCount to
 * subclasses; inflate builds it from the my_page_section_item layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MyPageSectionItemBinding extends ViewDataBinding {

    public static final int defaultValue = 0;

    public final TextView label;

    public int count;

    public MyPageSectionItemBinding(Object bindingComponent, View root, TextView label) {
        // One observable local field: the main-color slot the implementing class registers.
        super(bindingComponent, root, 1);
        this.label = label;
    }

    public abstract void setCount(int count);

    /**
     * Inflates my_page_section_item and gives its binding. The layout's tag picks the binding class.
     */
    public static MyPageSectionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.my_page_section_item, root, attachToRoot);
    }
}
