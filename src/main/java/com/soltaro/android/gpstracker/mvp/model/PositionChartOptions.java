package com.soltaro.android.gpstracker.mvp.model;

/**
 * Class holds properties required to display the position chart.
 * It represents the title and position data type of a chart.
 */
public class PositionChartOptions {
    private String description;
    private POSITION_CHART_DATA_TYPE type;

    /**
     * Both values are stored as given, with no null check.
     */
    public PositionChartOptions(String description, POSITION_CHART_DATA_TYPE type) {
        this.description = description;
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public POSITION_CHART_DATA_TYPE getType() {
        return type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setType(POSITION_CHART_DATA_TYPE type) {
        this.type = type;
    }

    /**
     * Returns the description as the display text of this option.
     *
     * @return the description
     */
    @Override
    public String toString() {
        // Returns null when no description was set, so display code that prints this option must
        // handle a null text.
        return description;
    }
}
