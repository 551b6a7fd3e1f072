/*
 * Binding variable ids: _all is 0 and data is 1, matching InnerBrLookup in DataBinderMapperImpl.
 */
package com.example.module_hp_video_play;

public class BR {
    public static final int _all = 0;
    public static final int data = 1;
}
