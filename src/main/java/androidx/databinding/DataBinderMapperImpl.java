package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up by this name: it merges this app's mapper, which brings in
 * its dependencies' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app's own mapper. Without it, none of the app's layouts resolves to a binding.
    addMapper(new com.taltatia.sail.game.DataBinderMapperImpl());
  }
}
