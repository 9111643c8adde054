/*
 * Plain record with public mutable fields and no logic. Serializable lets a City go into a Bundle
 * or Intent extra.
 */
package com.app.city.picker.core.model;

import java.io.Serializable;

/** A city row of the city database. */
public class City implements Serializable {
    public String name;
    public String cityId;
    public String pinyin;
    public String pinyinShort;
    public String code;
    public String firstPY;
    public String alias;
    public String keyword;
    public boolean hot;
}
