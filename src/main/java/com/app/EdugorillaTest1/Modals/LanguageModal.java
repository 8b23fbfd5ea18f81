/*
 * A mutable triple with a setter for each field, built one value at a time for each language. No
 * value is checked.
 */
package com.app.EdugorillaTest1.Modals;

/**
 * One app language offered on the language screen: its number (stored in the prefs), code and
 * display name.
 */
public class LanguageModal {

    /**
     * The number and the code are kept apart; nothing in this class ties one to the other.
     */
    private int lang_num;
    private String lang_code;
    private String lang_name;

    public int getLang_num() {
        return lang_num;
    }

    public void setLang_num(int lang_num) {
        this.lang_num = lang_num;
    }

    public String getLang_code() {
        return lang_code;
    }

    public void setLang_code(String lang_code) {
        this.lang_code = lang_code;
    }

    public String getLang_name() {
        return lang_name;
    }

    public void setLang_name(String lang_name) {
        this.lang_name = lang_name;
    }
}
