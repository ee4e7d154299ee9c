/*
 * Kodein TypeReference subclass retaining CategoryUseCase as its generic type argument at runtime.
 */
package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.CategoryUseCase

class CategoryInjection : TypeReference<CategoryUseCase>()
