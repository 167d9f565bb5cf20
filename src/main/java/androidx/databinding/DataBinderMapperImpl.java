package androidx.databinding;

/**
 * Generated top-level mapper that DataBindingUtil instantiates: it hands every lookup on to the
 * app module's mapper, which adds its library dependencies in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.prilelio.im.DataBinderMapperImpl());
  }
}
