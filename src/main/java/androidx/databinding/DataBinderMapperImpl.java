package androidx.databinding;

/** Loaded by name by DataBindingUtil; aggregates the app module's mapper, as the data binding compiler would. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app module's mapper so DataBindingUtil can resolve that module's generated
        // bindings.
        addMapper(new com.jallenia.watermark.DataBinderMapperImpl());
    }
}
