package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates. It holds the app module's mapper, whose
 * collectDependencies brings in the auth, base adapters and bindables mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ru.selvetra.corpjournal.DataBinderMapperImpl());
  }
}
