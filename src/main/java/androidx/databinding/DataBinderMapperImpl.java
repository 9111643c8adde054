package androidx.databinding;

/** The app's mapper (data binding's build would generate it): every module's layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new net.qandroidxh.mffctsccl.DataBinderMapperImpl());
  }
}
