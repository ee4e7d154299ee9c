/*
 * Checked-change listener that forwards just the ID of the newly checked button to the callback,
 * dropping the RadioGroup argument.
 */
package app.listener2;

import android.widget.RadioGroup;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final IndexCallback callback;
    public final int index;

    public interface IndexCallback {
        void onIndexChanged(int checkedId);
    }

    public RadioCheckListener(IndexCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    /**
     * When the group's check is cleared, checkedId is -1 and is passed on as is.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        this.callback.onIndexChanged(checkedId);
    }
}
