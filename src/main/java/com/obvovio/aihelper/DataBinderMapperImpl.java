/*
 * Turns a layout resource id plus its inflated root into the matching binding class for this
 * module. getDataBinder maps the resource id to a small local id, checks the root's tag string,
 * and constructs the binding. getLayoutId does the reverse lookup from tag to resource id, and
 * convertBrIdToString names binding ids. Both lookup tables and the switch must list the same
 * eight layouts and tag strings, or a layout will be found in one direction but not the other.
 * collectDependencies adds the base adapters mapper, so its ids are found too.
 */
package com.obvovio.aihelper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvovio.aihelper.databinding.ActivityAiHeplerMainBindingImpl;
import com.obvovio.aihelper.databinding.ActivityErrorCorrectBindingImpl;
import com.obvovio.aihelper.databinding.ActivityResultOcrBindingImpl;
import com.obvovio.aihelper.databinding.ActivitySysPermissionManagerBindingImpl;
import com.obvovio.aihelper.databinding.DoalogPermissionDescribeBindingImpl;
import com.obvovio.aihelper.databinding.FragmentHomeBindingImpl;
import com.obvovio.aihelper.databinding.FragmentMyBindingImpl;
import com.obvovio.aihelper.databinding.LayoutTopWhiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's 8 data-bound layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids 1 to 8 only pick a switch case; their order need not match the resource ids.
   */
  private static final int LAYOUT_ACTIVITYAIHEPLERMAIN = 1;

  private static final int LAYOUT_ACTIVITYERRORCORRECT = 2;

  private static final int LAYOUT_ACTIVITYRESULTOCR = 3;

  private static final int LAYOUT_ACTIVITYSYSPERMISSIONMANAGER = 4;

  private static final int LAYOUT_FRAGMENTHOME = 5;

  private static final int LAYOUT_FRAGMENTMY = 6;

  private static final int LAYOUT_LAYOUTTOPWHITE = 7;

  private static final int LAYOUT_DOALOGPERMISSIONDESCRIBE = 8;

  /**
   * Local ids start at 1, because SparseIntArray.get returns 0 for unknown layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Filled once when the class loads, before any lookup can run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_hepler_main, LAYOUT_ACTIVITYAIHEPLERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_correct, LAYOUT_ACTIVITYERRORCORRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_ocr, LAYOUT_ACTIVITYRESULTOCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sys_permission_manager, LAYOUT_ACTIVITYSYSPERMISSIONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_white, LAYOUT_LAYOUTTOPWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doalog_permission_describe, LAYOUT_DOALOGPERMISSIONDESCRIBE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts from other modules give 0 here and fall through to null.
    if(localizedLayoutId > 0) {
      // The root tag names the layout the view came from. Without it the binding cannot be
      // checked, so this throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.fragment_home gives local id 5, and a root tagged
      // "layout/fragment_home_0" yields a FragmentHomeBindingImpl. Any other tag throws, naming
      // the layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAIHEPLERMAIN: {
          // Only the exact tag string matches; with the constant on the left, a tag that is not a
          // string simply fails the test.
          if ("layout/activity_ai_hepler_main_0".equals(tag)) {
            return new ActivityAiHeplerMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_hepler_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERRORCORRECT: {
          if ("layout/activity_error_correct_0".equals(tag)) {
            return new ActivityErrorCorrectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error_correct is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULTOCR: {
          if ("layout/activity_result_ocr_0".equals(tag)) {
            return new ActivityResultOcrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result_ocr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSPERMISSIONMANAGER: {
          if ("layout/activity_sys_permission_manager_0".equals(tag)) {
            return new ActivitySysPermissionManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sys_permission_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOPWHITE: {
          if ("layout/layout_top_white_0".equals(tag)) {
            return new LayoutTopWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_white is invalid. Received: " + tag);
        }
        case  LAYOUT_DOALOGPERMISSIONDESCRIBE: {
          if ("layout/doalog_permission_describe_0".equals(tag)) {
            return new DoalogPermissionDescribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doalog_permission_describe is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Used for layouts whose root is several views; this module never builds a binding here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // No layout of this module has a merge root, so none is bound from several views.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A known layout still needs a tag on its first view, yet even then null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // An unknown tag misses the map and gives 0, the same not-found value that the SparseIntArray
    // lookup uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids without a name: 0 gives "_all", 1 gives "viewModel", and
    // 2 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 for the single dependency; the merged mapper also consults the returned mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, loaded on the first convertBrIdToString call, so the table is built only when
   * first needed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 0 maps to "_all", even though BR names the field all.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Loaded on the first getLayoutId call with a non-null tag, which builds the eight-entry tag
   * table.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      // Keys must stay identical to the tag strings checked in getDataBinder.
      sKeys.put("layout/activity_ai_hepler_main_0", R.layout.activity_ai_hepler_main);
      sKeys.put("layout/activity_error_correct_0", R.layout.activity_error_correct);
      sKeys.put("layout/activity_result_ocr_0", R.layout.activity_result_ocr);
      sKeys.put("layout/activity_sys_permission_manager_0", R.layout.activity_sys_permission_manager);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/layout_top_white_0", R.layout.layout_top_white);
      sKeys.put("layout/doalog_permission_describe_0", R.layout.doalog_permission_describe);
    }
  }
}
