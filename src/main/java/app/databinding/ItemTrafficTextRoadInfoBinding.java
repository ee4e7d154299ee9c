/*
 * Base binding for a row with two labels and four bound values, two strings and two integers. Each
 * value is set through an abstract setter that the subclass implements. inflate creates the
 * binding through DataBindingUtil from the road-info layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTrafficTextRoadInfoBinding extends ViewDataBinding {
    public static final int sIndex = 0;

    /**
     * The two labels are the mapped views handed in by the subclass constructor.
     */
    public final TextView firstLabel;
    public final TextView secondLabel;
    public String firstText;
    public Integer firstNumber;
    public Integer secondNumber;
    public String secondText;

    public ItemTrafficTextRoadInfoBinding(Object bindingComponent,
                             View root,
                             TextView firstLabel,
                             TextView secondLabel) {
        // sIndex, which is 0, is passed as the count of observable fields, so none are tracked.
        super(bindingComponent, root, sIndex);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    public abstract void setFirstText(String firstText);

    public abstract void setFirstNumber(Integer firstNumber);

    public abstract void setSecondNumber(Integer secondNumber);

    public abstract void setSecondText(String secondText);

    /**
     * Inflates item_traffic_text_road_info and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemTrafficTextRoadInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_traffic_text_road_info, root, attachToRoot);
    }
}
