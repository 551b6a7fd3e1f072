/*
 * Holds one editing-function entry: a display name, an int icon value, and either a function code
 * or a position, depending on the constructor used.
 */
package com.cyredex.module_box.entity;

public class FuncBean {
    /**表情*/
    public static final int FUNC_EMOJI = 1;
    /**滤镜*/
    public static final int FUNC_FILTER = 2;
    /**裁剪*/
    public static final int FUNC_CROP = 3;
    /**旋转*/
    public static final int FUNC_ROTATION = 4;
    /**文字*/
    public static final int FUNC_TEXT = 5;
    /**绘图*/
    public static final int FUNC_DRAW = 6;
    /**美颜*/
    public static final int FUNC_BEAUTY = 7;


    /**
     * Defaults to FUNC_DRAW, so a bean built with the name/icon/pos constructor reports the draw
     * function unless setFunc is called.
     */
    private int func = FUNC_DRAW;
    private String name;
    private int icon;
    private int pos;

    /**
     * Leaves func at its default; pos is set only here.
     */
    public FuncBean(String name, int icon, int pos) {
        this.name = name;
        this.icon = icon;
        this.pos = pos;
    }

    /**
     * Leaves pos at 0, since it is not assigned.
     */
    public FuncBean(int func, String name, int icon) {
        this.func = func;
        this.name = name;
        this.icon = icon;
    }

    public int getFunc() {
        return func;
    }

    public void setFunc(int func) {
        this.func = func;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
