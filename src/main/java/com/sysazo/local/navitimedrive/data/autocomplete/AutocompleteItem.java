/*
 * Empty marker interface, implemented here by AutocompleteCategoryItem.
 */
package com.sysazo.local.navitimedrive.data.autocomplete;

public interface AutocompleteItem {}
