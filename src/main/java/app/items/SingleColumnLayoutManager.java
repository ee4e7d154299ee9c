package app.items;

import android.content.Context;

import androidx.recyclerview.widget.u_2;

/**
 * Layout manager whose j() override always returns 1.
 */
public final class SingleColumnLayoutManager extends u_2 {
    public SingleColumnLayoutManager(Context context) {
        super(context);
    }

    @Override
    public int j() {
        return 1;
    }
}
