package com.sysazo.local.navitimedrive.presentation.map.showmap

import com.sysazo.local.navitimedrive.usecase.MyDataUseCase

import org.kodein.di.TypeReference

/**
 * Each token is its own empty subclass of TypeReference fixed to MyDataUseCase, so the type is carried by
 * the class.
 */
class MyDataUseCaseToken : TypeReference<MyDataUseCase>()
