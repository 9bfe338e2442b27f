/*
 * Builds the merged mapper by adding the app module's mapper in its package-private constructor.
 * Later lookups search the added mappers.
 */
package androidx.databinding;

/**
 * The app's mapper, the one DataBindingUtil consults. It joins the app module's mapper, which
 * collects the aihelper and baselib mappers in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dornenor.paperstar.DataBinderMapperImpl());
  }
}
