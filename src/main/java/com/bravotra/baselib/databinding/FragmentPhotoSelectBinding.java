/*
 * Exposes the photo list RecyclerView of the fragment_photo_select layout as a final field,
 * assigned once by the constructor.
 */
package com.bravotra.baselib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPhotoSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView photoList;

  protected FragmentPhotoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView photoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoList = photoList;
  }
}
