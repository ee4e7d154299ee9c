package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.CategoryUseCase

/**
 * The empty body is enough, because the type argument CategoryUseCase is recorded in the
 * superclass signature.
 */
class CategoryInjection : TypeToken<CategoryUseCase>()
