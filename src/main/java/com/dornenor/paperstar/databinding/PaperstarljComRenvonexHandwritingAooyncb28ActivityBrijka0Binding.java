/*
 * View binding that exposes a stored LinearLayout root through getRoot and declares no fields for
 * child views of the layout.
 */
package com.dornenor.paperstar.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PaperstarljComRenvonexHandwritingAooyncb28ActivityBrijka0Binding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
