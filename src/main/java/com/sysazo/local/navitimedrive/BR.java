package com.sysazo.local.navitimedrive;

/**
 * Ids of the bindable properties. The bindings use only _all, which asks for every expression to
 * be evaluated again.
 */
public class BR {
    public static final int _all = 0;
}
