package com.qualetia.aiimsphysics.SpeedTestModule.Model;

/**
 * Rows of the speed test lists: a label and whether it is chosen.
 */
public class SpeedTestModel {

    public static class Data {
        public String name;
        public boolean isSelected;

        public Data() {
        }
    }
}
