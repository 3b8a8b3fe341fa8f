// Stand-in for EazeGraph (org.eazegraph.lib.models.PieModel): one slice of a pie chart.
package org.eazegraph.lib.models;

/**
 * This stub has no setters, unlike EazeGraph's PieModel, so a slice is fixed once built.
 */
public class PieModel {
    private String legendLabel;
    private float value;
    private int color;

    public PieModel() {
    }

    public PieModel(String legendLabel, float value, int color) {
        this.legendLabel = legendLabel;
        this.value = value;
        this.color = color;
    }

    public String getLegendLabel() {
        return legendLabel;
    }

    public float getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
