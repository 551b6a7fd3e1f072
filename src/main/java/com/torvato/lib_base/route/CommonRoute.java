/*
 * Collects route path strings as shared constants so modules can refer to a destination by one
 * spelling. Each path has a group segment, a fixed route segment and a final name. The class holds
 * no behavior, and its fields are compile-time constants, so callers inline the values and must be
 * rebuilt when one changes.
 */
package com.torvato.lib_base.route;

public class CommonRoute {
    /**
     * 首页跳转路径
     */
    public final static String COMMON_HOME = "/home/route/HomeActivity";
    public final static String COMMON_HOME_TAB = "/home/route/HomeTabActivity";




    public final static String COMMON_LAUNCHER = "/launcher/route/LauncherActivity";


    /**
     * Setting组件路由
     */
    public final static String COMMON_SETTING_ACTIVITY = "/setting/route/ModuleSettingMainActivity";
    public final static String COMMON_SETTING_FRAGMENT = "/setting/route/ModuleSettingMainFragment";
    public final static String COMMON_SETTING_WEB_VIEW = "/setting/route/ModuleSettingWebViewActivity";

    /**
     * User组件路由
     */
    public final static String COMMON_USER_LOGIN_ACTIVITY = "/user/route/ModuleUserLoginActivity";
    public final static String COMMON_USER_MEMBER_CENTER_ACTIVITY = "/user/route/ModuleUserMemberCenterActivity";
    public final static String COMMON_USER_INFO_ACTIVITY = "/user/route/ModuleUserInfoActivity";


    /**
     * HpSketchImage组件路由
     */
    public final static String HP_SKETCH_IMAGE_MAIN_ACTIVITY = "/hpAsciiImage/route/HpSketchImageMainActivity";
    /**
     * This path shares the hpAsciiImage group segment with the sketch-image path above it.
     */
    public final static String HP_ASCII_IMAGE_MAIN_ACTIVITY = "/hpAsciiImage/route/HpAsciiImageMainActivity";


    /**
     * HPImageColor组件路由
     */
    public final static String HP_IMAGE_COLOR_MAIN_ACTIVITY = "/hpImageColor/route/HpImageColorMainActivity";



    /**
     * HPVideoPlay组件路由
     */
    public final static String HP_VIDEO_PLAY_LIST_MAIN_FRAGMENT = "/hpVideoPlay/route/HpVideoPlayListMainFragment";
    /**
     * The fragment and activity variants of the list screen differ only in the final name segment.
     */
    public final static String HP_VIDEO_PLAY_LIST_MAIN_ACTIVITY = "/hpVideoPlay/route/HpVideoPlayListMainActivity";
    public final static String HP_VIDEO_PLAY_ACTIVITY = "/hpVideoPlay/route/HpVideoPlayActivity";

    /**
     * HPChuangZuo组件路由
     */
    public final static String HP_CHUANG_ZUO_MAIN_FRAGMENT = "/hpChuangZuo/route/HpChuangZuoMainFragment";
    /**
     * Unlike the other entry under this heading, this path sits in the drawingBoard group rather
     * than hpChuangZuo.
     */
    public final static String HP_DRAWING_BOARD_MAIN_ACTIVITY = "/drawingBoard/route/HpDrawingBoardMainActivity";

    /**
     * numberPaint组件路由
     */
    public final static String HP_NUMBER_PAINT_MAIN_FRAGMENT = "/numberPaint/route/HpNumberPaintMainFragment";



}
