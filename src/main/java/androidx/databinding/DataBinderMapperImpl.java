package androidx.databinding;

/**
 * The mapper DataBindingUtil loads (the data-binding compiler would generate it): hands on to the
 * app's own mapper, which names every layout and its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.meldalin.DataBinderMapperImpl());
  }
}
