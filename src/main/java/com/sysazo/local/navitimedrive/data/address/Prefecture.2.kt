package com.sysazo.local.navitimedrive.data.address

fun Prefecture.toAddress() = Address(
    code = code,
    name = name,
    level = "",
    kana = kana
)
