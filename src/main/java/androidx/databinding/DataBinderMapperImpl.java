/*
 * A layout lookup tries each mapper added here, and the dependencies it collects, until one knows
 * the layout.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it holds the app's mapper, which in turn brings in the
 * library adapters' mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanrador.check4me.DataBinderMapperImpl());
  }
}
