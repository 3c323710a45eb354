package androidx.databinding;

/**
 * The mapper DataBindingUtil creates on first use. It hands each layout to the app's own mapper,
 * which brings in the library adapters' mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zenterix.zyd.master.DataBinderMapperImpl());
  }
}
