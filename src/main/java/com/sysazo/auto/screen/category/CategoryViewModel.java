package com.sysazo.auto.screen.category;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleObserver;

import app.search.ShopType;

import org.jetbrains.annotations.NotNull;

public final class CategoryViewModel implements LifecycleObserver {
   @NotNull
   public final MutableLiveData<ShopType> mutableCategory;
   @NotNull
   public final MutableLiveData<ShopType> category;

   public CategoryViewModel() {
      // Both fields hold the same object, so a value set through either is seen through both.
      mutableCategory = new MutableLiveData<>();
      category = mutableCategory;
   }
}
