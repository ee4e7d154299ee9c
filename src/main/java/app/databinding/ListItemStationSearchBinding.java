/*
 * Abstract binding for a station search result row: two text views and an included quick-go button
 * binding, with station, button type and click listener variables. The subclass implements the
 * setters, stores the values in the m-prefixed fields read by the getters and schedules a rebind;
 * inflate creates the concrete binding from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.freeword.Station;
import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType;

public abstract class ListItemStationSearchBinding extends ViewDataBinding {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public ListItemStationSearchBinding(Object _bindingComponent, View _root
        , TextView nameView
        , QuickGoBtnBinding buttonContainer
        , TextView subView
    ) {
        // One local field slot, which the subclass uses to watch the included button binding.
        super(_bindingComponent, _root, 1);
        this.nameView = nameView;
        this.buttonContainer = buttonContainer;
        this.subView = subView;
    }
    public abstract void setStation(Station Station);
    public abstract void setButtonType(SpotSearchButtonType ButtonType);
    public abstract void setClickListener(View.OnClickListener ClickListener);

    public final TextView nameView;
    public final QuickGoBtnBinding buttonContainer;
    public final TextView subView;
    /**
     * Last values given to the setters; each is null until its setter is called.
     */
    public Station mStation;
    public SpotSearchButtonType mButtonType;
    public View.OnClickListener mClickListener;

    /**
     * Inflates list_item_station_search and gives its binding. The layout's tag picks the binding class.
     */
    public static ListItemStationSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.list_item_station_search, root, attachToRoot);
    }

    public SpotSearchButtonType getButtonType() {
        return mButtonType;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public Station getStation() {
        return mStation;
    }
}
