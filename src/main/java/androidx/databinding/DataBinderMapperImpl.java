package androidx.databinding;

/**
 * The mapper that the data-binding build step generates for an app: DataBindingUtil creates it
 * by this name and asks it, through the app's own mapper, for the binding of each layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.prinotec.bella.DataBinderMapperImpl());
  }
}
