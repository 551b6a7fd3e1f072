/*
 * Compile-time Int codes, one per feature type, so callers can pass and compare a feature as a
 * plain Int. Each value from 1 to 29 is used exactly once, and the declaration order does not
 * follow the numbers.
 */
package com.torvato.lib_aixiutudatadraft

object FunData {

    const val FUN_TYPE_MAGIC_MATTING = 1//一键智能抠图
    const val FUN_TYPE_VIDEO_EDITOR = 2//视频剪辑
    const val FUN_TYPE_BATCH_MAGIC_MATTING = 3//批量智能抠图
    const val FUN_TYPE_PAINT_CLEAR = 4//画质增强
    /**
     * Its value is 16, although it is declared between the codes for 4 and 5, so the next free
     * code is not simply the last declared value plus one.
     */
    const val FUN_TYPE_PAINT_CLEAR_2 = 16//画质高清
    const val FUN_TYPE_PASSPORT = 5//证件照
    const val FUN_TYPE_LONG_PHOTO_MERGE = 6//长图拼接
    const val FUN_TYPE_PHOTO_REPAIR = 7//老照片修复
    const val FUN_TYPE_MASK_SHAPE = 8
    const val FUN_TYPE_POSTER_WORKSHOP = 9//海报工作坊
    const val FUN_TYPE_SMART_PHOTO = 10//智能套相
    const val FUN_TYPE_STICKER = 11//贴纸
    const val FUN_TYPE_TAICI_PINJIE = 12
    const val FUN_TYPE_SKY_REPLACE = 13//天空替换
    const val FUN_TYPE_FASHION_PHOTO_FRAMES = 14//时尚相框
    const val FUN_TYPE_HIGH_TIAOSE = 15
    const val FUN_TYPE_MEIYAN_MEIXING = 17
    const val FUN_TYPE_AUDIO_EDITOR = 18//音频剪辑
    const val FUN_TYPE_STYLE_MOVE = 19//换风格
    const val FUN_TYPE_PHOTO_CARTON = 20//照片卡通
    const val FUN_TYPE_CARTON_HEADER = 21//卡通头像
    const val FUN_TYPE_FACE_VIVID = 22//面部鲜明
    const val FUN_TYPE_ONE_KEY_BEAUTIFUL = 23//一键美化
    const val FUN_TYPE_REPLACE_HAIR = 24
    const val FUN_TYPE_PHOTO_EDIT = 25//图片剪辑
    const val FUN_TYPE_PHOTO_MERGE = 26

    const val FUN_TYPE_CUT_SAME_TEMPLATE = 27//剪同款

    const val FUN_TYPE_ONEKEY_PUZZLE = 28//一键拼图

    /**
     * Its comment matches the one on the code 6 entry, but the value differs, so code that checks
     * for one of these codes does not match the other.
     */
    const val FUN_TYPE_LONG_PICTURE_SPLICING = 29//长图拼接

}
