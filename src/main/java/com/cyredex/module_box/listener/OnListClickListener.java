/*
 * Generic callback for a list item click, passing the item's position and its entity.
 */
package com.cyredex.module_box.listener;

/**
 * 功能 列表通用点击接口
 */
public interface OnListClickListener<T> {
    void itemClick(int pos, T entity);
}
