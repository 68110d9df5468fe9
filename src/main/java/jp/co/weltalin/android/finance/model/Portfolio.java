/*
 * Holds a portfolio's id and name; unlike most models here it has setters, so code can fill or
 * change it as well as Gson.
 */
package jp.co.weltalin.android.finance.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: a portfolio's id and name.
 */
public class Portfolio {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
