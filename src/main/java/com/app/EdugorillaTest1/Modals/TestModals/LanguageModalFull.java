/*
 * Carries one language as a plain mutable bean of number, code and full name. Because it is
 * Serializable, a whole instance can be put into an Intent or Bundle extra. A new instance has id
 * 0 and null strings until the setters run.
 */
package com.app.EdugorillaTest1.Modals.TestModals;

import java.io.Serializable;

/**
 * A quiz language from languages_map.json: its number, code and full name.
 */
public class LanguageModalFull implements Serializable {

    private int id;
    private String lang_code;
    private String full_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLang_code() {
        return lang_code;
    }

    public void setLang_code(String lang_code) {
        this.lang_code = lang_code;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }
}
