package app.guidance

import androidx.car.app.model.OnClickListener

/**オプションの値を保持するクラス */
class TemplateParams(val minMeters: Int? = null, val maxMeters: Int? = null, val model: OnClickListener? = null)
