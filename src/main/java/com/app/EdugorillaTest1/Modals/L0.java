/*
 * Serializable because it travels inside Data between screens; read-only.
 */
package com.app.EdugorillaTest1.Modals;

import java.io.Serializable;

/**
 * A top-level exam category of the catalogue ({"id": .., "name": ..}); its id opens the L1 list.
 */
public class L0 implements Serializable {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
