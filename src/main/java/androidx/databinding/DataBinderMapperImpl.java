package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates in its static initializer; it merges the
 * app's layout mapper, which in turn adds the base adapters' mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evrilor.winkndrink.DataBinderMapperImpl());
  }
}
