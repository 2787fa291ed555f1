package androidx.databinding;

/**
 * The app's data-binding mapper, which DataBindingUtil creates by this name: it merges the app
 * module's mapper, com.ixtetro.DataBinderMapperImpl (which adds the library's own through its
 * dependencies). The module mapper is named by its package, so that MergedDataBinderMapper loads it
 * when a layout is first looked up.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.ixtetro");
  }
}
