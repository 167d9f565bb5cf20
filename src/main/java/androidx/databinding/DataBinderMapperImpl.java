package androidx.databinding;

/**
 * Generated top-level mapper that DataBindingUtil instantiates. It hands every lookup on to the
 * app module's mapper, com.prilelio.im.DataBinderMapperImpl, which adds its library dependencies
 * in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.prilelio.im.DataBinderMapperImpl());
  }
}
