/*
 * Declares the view references and model slot shared by the concrete bindings of an ordinary
 * guide-list row, so callers can work with any of them. Each subclass maps its inflated views into
 * the constructor. It stores the GuideListItem through setViewModel and turns the model into view
 * updates.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.guidance3.GuideListItem;

public abstract class RowGuideListOrdinaryItemBinding extends ViewDataBinding {

    public static final int BASE_INDEX = 0;

    public final android.widget.ImageView imageView1;
    public final android.widget.TextView textView1;
    public final WidgetLaneInfoBinding includedView1;
    public final android.widget.ImageView imageView2;
    public final android.widget.TextView textView2;
    public final android.widget.TextView textView3;
    public final TrafficInfoBinding includedView2;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBottom;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTop;
    /**
     * Subclasses read this in executeBindings. Assigning it directly skips the dirty bit that
     * setViewModel sets, so no rebind follows.
     */
    public GuideListItem viewModel;

    /**
     * Arguments come in layout order, not field order, and are matched by position, so subclasses
     * must keep this order. The Impl binding passes null for imageView1, and the Land binding
     * passes null for imageView2.
     */
    public RowGuideListOrdinaryItemBinding(java.lang.Object bindingComponent, View root
        , android.widget.ImageView imageView1
        , android.widget.TextView textView1
        , androidx.constraintlayout.widget.ConstraintLayout layoutTop
        , androidx.constraintlayout.widget.ConstraintLayout layoutBottom
        , android.widget.TextView textView2
        , WidgetLaneInfoBinding includedView1
        , android.widget.ImageView imageView2
        , android.widget.TextView textView3
        , TrafficInfoBinding includedView2
    ) {
        // 7 is the number of observed local fields, ids 0 to 6, that subclasses dispatch in
        // onFieldChange.
        super(bindingComponent, root, 7);
        this.imageView1 = imageView1;
        this.textView1 = textView1;
        this.includedView1 = includedView1;
        this.imageView2 = imageView2;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.includedView2 = includedView2;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
    }
    public abstract void setViewModel(GuideListItem ViewModel);

    /**
     * Inflates row_guide_list_ordinary_item and gives its binding. The layout's tag picks the binding class.
     */
    public static RowGuideListOrdinaryItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.row_guide_list_ordinary_item, root, attachToRoot);
    }
}
