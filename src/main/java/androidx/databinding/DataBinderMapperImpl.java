package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads: it chains the mapper of every module in the app.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * MergedDataBinderMapper asks mappers in the order added and takes the first binding returned,
   * so this order sets precedence.
   */
  DataBinderMapperImpl() {
    addMapper(new com.torvato.lib_base.DataBinderMapperImpl());
    addMapper(new com.cyredex.module_box.DataBinderMapperImpl());
    addMapper(new com.example.module_first.DataBinderMapperImpl());
    addMapper(new com.example.module_hp_video_play.DataBinderMapperImpl());
    addMapper(new com.cyredex.module_theme.DataBinderMapperImpl());
    addMapper(new com.torvato.module_color_recognition.DataBinderMapperImpl());
    addMapper(new com.example.module_hp_ascii_image.DataBinderMapperImpl());
  }
}
