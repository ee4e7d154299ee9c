package com.sysazo.auto.screen.category;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.t_2;

import app.search.ShopType;

import org.jetbrains.annotations.NotNull;

public final class CategoryViewModel implements t_2 {
   @NotNull
   public final b0_2<ShopType> mutableCategory;
   @NotNull
   public final b0_2<ShopType> category;

   public CategoryViewModel() {
      // Both fields hold the same object, so a value set through either is seen through both.
      mutableCategory = new b0_2<>();
      category = mutableCategory;
   }
}
