/*
 * Genre hierarchy levels, declared in order NONE, then LARGE down to DETAIL.
 */
package com.sysazo.local.navitimedrive.data.category;

/**
 * ジャンルの階層を管理する列挙子
 */
public enum CategoryLevel {
    NONE, LARGE, MIDDLE, SMALL, DETAIL
}
