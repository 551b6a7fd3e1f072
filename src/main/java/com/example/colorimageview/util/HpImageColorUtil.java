/*
 * Holds shared static values: a starting list of image asset paths grouped by folder, three string
 * keys, an asset location prefix and two integer codes. Nothing here is computed, and callers read
 * each member directly. The path list wraps Arrays.asList in a new ArrayList, so callers can add
 * or remove entries. Because it is static and not final, it is one instance shared across the app.
 * Within each folder the order runs from image 6 to 10 and then from 1 to 5. Every other member is
 * final.
 */
package com.example.colorimageview.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description：Image related tools
 */
public class HpImageColorUtil {
    /**
     * List of initial images
     */
    public static List<String> imgListData = new ArrayList<>(
            Arrays.asList("SecretGarden1/secretgarden1.6.png",
                    "SecretGarden1/secretgarden1.7.png",
                    "SecretGarden1/secretgarden1.8.png",
                    "SecretGarden1/secretgarden1.9.png",
                    "SecretGarden1/secretgarden1.10.png",
                    "SecretGarden1/secretgarden1.1.png",
                    "SecretGarden1/secretgarden1.2.png",
                    "SecretGarden1/secretgarden1.3.png",
                    "SecretGarden1/secretgarden1.4.png",
                    "SecretGarden1/secretgarden1.5.png",
                    "Animals1/animal1.6.png",
                    "Animals1/animal1.7.png",
                    "Animals1/animal1.8.png",
                    "Animals1/animal1.9.png",
                    "Animals1/animal1.10.png",
                    "Animals1/animal1.1.png",
                    "Animals1/animal1.2.png",
                    "Animals1/animal1.3.png",
                    "Animals1/animal1.4.png",
                    "Animals1/animal1.5.png",
                    "Animals2/animal2.6.png",
                    "Animals2/animal2.7.png",
                    "Animals2/animal2.8.png",
                    "Animals2/animal2.9.png",
                    "Animals2/animal2.10.png",
                    "Animals2/animal2.1.png",
                    "Animals2/animal2.2.png",
                    "Animals2/animal2.3.png",
                    "Animals2/animal2.4.png",
                    "Animals2/animal2.5.png"));
    /**
     * The three string keys here and below are distinct values, so each must stay unique or values
     * stored under one would be read back under another.
     */
    public static final String BIGPIC = "bigpic";
    /**
     * Prefix of asset locations
     */
    public static final String DEFAULTASSETLOCATION = "assets://";
    public static final String BIGPICFROMUSER = "bigpic_user";
    public static final String BIGPICFROMUSERPAINTNAME = "bigpic_user_name";
    /**
     * Request code for the paint activity
     */
    public static final int PaintActivityRequest = 900;
    /**
     * Kept different from PaintActivityRequest (900), so a comparison can tell the two codes
     * apart.
     */
    public static final int RepaintResult = 999;
}
