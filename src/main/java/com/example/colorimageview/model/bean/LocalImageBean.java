package com.example.colorimageview.model.bean;

/**
 * Description：One of the user's own saved paintings, as handed to OnLoadUserPaintListener.
 */
public class LocalImageBean {
}
