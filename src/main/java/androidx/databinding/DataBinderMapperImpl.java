package androidx.databinding;

/**
 * The app's data-binding mapper, which DataBindingUtil creates by this name: it merges the app
 * module's mapper (which adds the library's own through its dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixtetro.DataBinderMapperImpl());
  }
}
