/*
 * Mutable bean for one owner of a plot, with a getter and setter for each field. Every value
 * except the possessors list is a String, kept exactly as received.
 */
package model;

import java.util.List;

/** An owner of a plot as the mobile service lists it, with the possessors under that owner. */
public class OwnerDetail {
    /**
     * A raw List with no element type, unlike KhataRecord's List<PossessorDetail>. Readers must
     * cast each element themselves, and nothing here checks what the list holds.
     */
    private List possessors;
    private String guardianName;
    private String ownerName;
    private String khatianShareArea;
    private String possessorName;
    /**
     * Kept as a String, so leading zeros or letters in the number are preserved.
     */
    private String khatianNo;
    private String khatianShare;

    public List getPossessors() {
        return possessors;
    }

    public void setPossessors(List possessors) {
        this.possessors = possessors;
    }

    public String getGuardianName() {
        return guardianName;
    }

    public void setGuardianName(String guardianName) {
        this.guardianName = guardianName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getKhatianShareArea() {
        return khatianShareArea;
    }

    public void setKhatianShareArea(String khatianShareArea) {
        this.khatianShareArea = khatianShareArea;
    }

    public String getPossessorName() {
        return possessorName;
    }

    public void setPossessorName(String possessorName) {
        this.possessorName = possessorName;
    }

    public String getKhatianNo() {
        return khatianNo;
    }

    public void setKhatianNo(String khatianNo) {
        this.khatianNo = khatianNo;
    }

    public String getKhatianShare() {
        return khatianShare;
    }

    public void setKhatianShare(String khatianShare) {
        this.khatianShare = khatianShare;
    }
}
