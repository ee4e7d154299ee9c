package app.guidance

import androidx.car.app.model.OnClickListener

/**オプションの値を保持するクラス */
class TemplateParams(val title: Int? = null, val icon: Int? = null, val onClickListener: OnClickListener? = null)
