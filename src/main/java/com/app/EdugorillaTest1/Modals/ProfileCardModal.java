/*
 * Carries the signed-in user's profile card as read from the server. There are no setters or
 * constructor arguments, so values can only arrive through code that writes the private fields
 * directly, such as a JSON parser, and a key missing from the reply leaves its field null.
 * Serializable lets the whole card be written by Java serialization.
 */
package com.app.EdugorillaTest1.Modals;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in user's profile card as the profilecard endpoint sends it: user_id, name, email,
 * phone_no, address ("city, state"), qualification, profile_image and coi (the names of the
 * exams of interest).
 */
public class ProfileCardModal implements Serializable {

    /**
     * Integer rather than int, so a missing user_id stays null instead of 0, and unboxing it then
     * throws.
     */
    private Integer user_id;
    private String name;
    private String email;
    private String phone_no;
    private String address;
    private String qualification;
    private String profile_image;
    /**
     * Exam names here, not the integer ids that UpdateCoi sends.
     */
    private List<String> coi;

    public Integer getUserId() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNo() {
        return phone_no;
    }

    public String getAddress() {
        return address;
    }

    public String getQualification() {
        return qualification;
    }

    public String getProfileImage() {
        return profile_image;
    }

    public List<String> getCoi() {
        return coi;
    }
}
