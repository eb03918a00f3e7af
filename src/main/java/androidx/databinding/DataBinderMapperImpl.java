package androidx.databinding;

/**
 * Generated root mapper: the application module's mapper, which brings in the mappers of the
 * modules below it through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galvavia.kedou.DataBinderMapperImpl());
  }
}
