package androidx.databinding;

/**
 * The mapper that DataBindingUtil starts from. It holds the app's own mapper, which brings in the
 * mappers of the modules it depends on (its collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.sysazo.local.navitimedrive.DataBinderMapperImpl());
    }
}
