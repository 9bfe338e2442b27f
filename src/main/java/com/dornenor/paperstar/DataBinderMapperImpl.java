/*
 * Answers data binding lookups for this module and hands the real bindings to the three dependency
 * mappers returned by collectDependencies. Its own tables register no layouts. As a result, both
 * getDataBinder overloads return null, getLayoutId returns 0 for any tag, and only the id-to-name
 * lookup holds entries, two of them.
 */
package com.dornenor.paperstar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvovio.aihelper.DataBinderMapperImpl());
    result.add(new com.bravotra.baselib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // LAYOUT_IDS has no entries, so get returns the default 0 and the missing-tag exception is not
    // reached.
    if (LAYOUT_IDS.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.KEYS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view is checked for a tag; a null or empty array skips the check and returns
    // null.
    if (views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 return null, the SparseArray default for a missing key.
    return InnerBrLookup.KEYS.get(localId);
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> KEYS = new HashMap<>(0);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> KEYS = new SparseArray<>(2);

    static {
      KEYS.put(0, "_all");
      KEYS.put(1, "viewModel");
    }
  }
}
