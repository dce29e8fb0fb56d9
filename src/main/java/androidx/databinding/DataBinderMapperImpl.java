package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it hands every layout of the app to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Without this mapper, no layout in the app's own package can be bound.
    addMapper(new com.taltanix.planetcricket.DataBinderMapperImpl());
  }
}
