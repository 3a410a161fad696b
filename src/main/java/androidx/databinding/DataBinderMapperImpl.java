package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name when it loads. It merges the app's mapper,
 * which in turn names the data binding library's own (baseAdapters) mapper as a dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garvebex.member.android.DataBinderMapperImpl());
  }
}
