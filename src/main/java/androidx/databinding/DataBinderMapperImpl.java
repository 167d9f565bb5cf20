package androidx.databinding;

/**
 * Generated top-level mapper that DataBindingUtil instantiates. It hands every lookup on to the
 * app module's mapper, com.prilelio.im.DataBinderMapperImpl, which adds its library dependencies
 * in turn. The module mapper is named, not constructed, so this class compiles while that mapper
 * is still outside the build; MergedDataBinderMapper loads it on the first lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.prilelio.im");
  }
}
