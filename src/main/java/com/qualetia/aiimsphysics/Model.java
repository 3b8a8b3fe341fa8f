/*
 * Holds the six ad id strings of one child. There are getters but no setters, so filling by field
 * name relies on the empty constructor.
 */
package com.qualetia.aiimsphysics;

/**
 * The ad ids of one "AdNetwork" child, filled by field name.
 */
public class Model {
    private String gsdkID, gbannerID, gfsID, fbbannerID, fbfsID, isGAds;

    public Model() {
    }

    public String getGsdkID() {
        return gsdkID;
    }

    public String getGbannerID() {
        return gbannerID;
    }

    public String getGfsID() {
        return gfsID;
    }

    public String getFbbannerID() {
        return fbbannerID;
    }

    public String getFbfsID() {
        return fbfsID;
    }

    public String getIsGAds() {
        return isGAds;
    }
}
