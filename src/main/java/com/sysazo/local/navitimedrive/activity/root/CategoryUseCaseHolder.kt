package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.CategoryUseCase

/**
 * CategoryUseCase
 */
class CategoryUseCaseHolder : TypeToken<CategoryUseCase>()
