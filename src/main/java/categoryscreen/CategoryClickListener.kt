/*
 * Click listener that publishes its fixed ShopType to the view model's category.
 */
package categoryscreen

import androidx.car.app.model.OnClickListener
import app.search.ShopType
import com.sysazo.auto.screen.category.CategoryViewModel

/**
 * Category menu click listener.
 */
internal class CategoryClickListener(
    private val viewModel: CategoryViewModel,
    private val screenType: ShopType
) : OnClickListener {

    override fun onClick() {
        // Each click sets screenType again, even when it is already the current value.
        viewModel.mutableCategory.setValue(screenType)
    }
}
