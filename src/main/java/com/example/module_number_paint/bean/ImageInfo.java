package com.example.module_number_paint.bean;

import java.io.Serializable;
import java.util.List;

public class ImageInfo implements Serializable {

    /**
     * Serializable, so it can be passed through an Intent or Bundle; every field type must stay
     * serializable too.
     */
    public String name;
    public String path;
    /** Colours as "#RRGGBB" strings, as ColorInfo.color holds them. */
    public List<String> colors;

}
