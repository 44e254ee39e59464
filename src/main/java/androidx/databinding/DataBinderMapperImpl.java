package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this exact name. It merges the app's own mapper, which
 * turns a layout id and its root tag into the binding class.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ru.calbelia.birds_russia.DataBinderMapperImpl());
  }
}
