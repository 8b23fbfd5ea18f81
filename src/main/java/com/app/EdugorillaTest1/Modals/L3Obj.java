package com.app.EdugorillaTest1.Modals;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The L3 answer of an exam ({"L3": [...], "quizes": [...]}, the quizzes being read by hand), also
 * used for one progress row that carries just a name and a url.
 */
public class L3Obj {

    @SerializedName("L3")
    private ArrayList<L3> l3;
    private String name;
    private String url;

    public ArrayList<L3> getL3() {
        return l3;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
