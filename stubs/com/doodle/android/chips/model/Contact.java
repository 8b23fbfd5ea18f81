package com.doodle.android.chips.model;

import android.net.Uri;

/**
 * Small working replacement for android-material-chips' Contact (com.doodle.android.chips, not
 * served by the registry): the person or item a chip stands for. Of the values it is made from,
 * only the display name is kept, in the field e that the app reads.
 */
public class Contact {

    public final String e;

    public Contact(String firstName, String lastName, String displayName, String emailAddress, Uri avatarUri) {
        this.e = displayName;
    }
}
