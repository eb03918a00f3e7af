package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app module's mapper, whose dependencies bring in those of
 * the modules beneath it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galvavia.kedou.DataBinderMapperImpl());
  }
}
