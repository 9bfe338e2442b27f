/*
 * Numeric ids that the mapper's convertBrIdToString turns back into names.
 */
package com.obvovio.aihelper;

/**
 * Binding ids of this module: 0 is the whole object, 1 the main screen's view model.
 */
public class BR {
  public static final int all = 0;

  public static final int viewModel = 1;
}
