package app.guidance

import androidx.car.app.model.k_2

/**オプションの値を保持するクラス */
class TemplateParams(val minMeters: Int? = null, val maxMeters: Int? = null, val model: k_2? = null)
