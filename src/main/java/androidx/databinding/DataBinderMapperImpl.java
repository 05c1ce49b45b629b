package androidx.databinding;

/**
 * App-provided by data binding (normally generated): DataBindingUtil loads this class by name and
 * asks it for every layout's binding; it hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.renvetia.yq_parks.DataBinderMapperImpl());
  }
}
