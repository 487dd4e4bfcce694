/*
 * The package-private constructor registers one mapper, the app's own, when the merged mapper is
 * created.
 */
package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates: it registers the app's mapper, which in
 * turn brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ru.velraren.bonustv.DataBinderMapperImpl());
    }
}
