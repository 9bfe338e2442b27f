/*
 * Exposes the camera preview and the holder view of the fragment_camera_x layout as final fields,
 * assigned once from views passed in by the subclass.
 */
package com.bravotra.baselib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCameraXBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final View holder;

  protected FragmentCameraXBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView cameraPreview, View holder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreview = cameraPreview;
    this.holder = holder;
  }
}
