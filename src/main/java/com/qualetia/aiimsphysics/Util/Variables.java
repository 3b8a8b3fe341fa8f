package com.qualetia.aiimsphysics.Util;

/**
 * selectedCardPos is the home card last tapped; the reading screens pick their list by it.
 */
public class Variables {
    public static int selectedCardPos;
}
