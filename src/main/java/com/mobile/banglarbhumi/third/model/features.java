/*
 * A plot record that can only be written: code fills it through the setters, and nothing in it
 * reads the fields back. A reflection-based serializer reads them instead, taking each private
 * field name as the JSON key.
 */
package com.mobile.banglarbhumi.third.model;

/** One plot of a map reply; Gson writes these fields as the map page's JSON keys. */
public class features {
    private String type;
    private String plotno;
    private String polygon;
    /**
     * Holds 0.0 when the setter is never called, and is written as a JSON number.
     */
    private double plotArea;
    private String rend_plotno;
    /**
     * An int rather than a boolean, so it is serialized as a number and not as true or false.
     */
    private int isSelected;
    private String plotName;

    public void setType(String type) {
        this.type = type;
    }

    public void setPlotno(String plotno) {
        this.plotno = plotno;
    }

    public void setPolygon(String polygon) {
        this.polygon = polygon;
    }

    public void setPlotArea(double plotArea) {
        this.plotArea = plotArea;
    }

    public void setRend_plotno(String rend_plotno) {
        this.rend_plotno = rend_plotno;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public void setPlotName(String plotName) {
        this.plotName = plotName;
    }
}
