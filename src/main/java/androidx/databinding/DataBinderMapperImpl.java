package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil loads: the app's and the sports module's mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obraro.obraro.DataBinderMapperImpl());
    addMapper(new com.pc002.msports.DataBinderMapperImpl());
  }
}
