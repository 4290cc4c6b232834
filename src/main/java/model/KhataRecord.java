/*
 * Mutable bean for one plot row of a khatian. It has a default constructor and a getter and setter
 * for each field, so a parser or other code can fill it in any order. Share and area are kept as
 * Strings, exactly as received.
 */
package model;

import java.util.List;

/** One plot of a khatian as the mobile service lists it, with the possessors recorded on it. */
public class KhataRecord {
    /**
     * Null until it is set. The getter returns the stored list itself, so changes made through it
     * show in this record.
     */
    private List<PossessorDetail> possessorDetails;
    private String plotClassification;
    /**
     * Not parsed to a number here, so sorting or comparing by area compares text.
     */
    private String plotShareArea;
    private String possessorName;
    private String plotNo;
    private String plotShare;

    public List<PossessorDetail> getPossessorDetails() {
        return possessorDetails;
    }

    public void setPossessorDetails(List<PossessorDetail> possessorDetails) {
        this.possessorDetails = possessorDetails;
    }

    public String getPlotClassification() {
        return plotClassification;
    }

    public void setPlotClassification(String plotClassification) {
        this.plotClassification = plotClassification;
    }

    public String getPlotShareArea() {
        return plotShareArea;
    }

    public void setPlotShareArea(String plotShareArea) {
        this.plotShareArea = plotShareArea;
    }

    public String getPossessorName() {
        return possessorName;
    }

    public void setPossessorName(String possessorName) {
        this.possessorName = possessorName;
    }

    public String getPlotNo() {
        return plotNo;
    }

    public void setPlotNo(String plotNo) {
        this.plotNo = plotNo;
    }

    public String getPlotShare() {
        return plotShare;
    }

    public void setPlotShare(String plotShare) {
        this.plotShare = plotShare;
    }
}
