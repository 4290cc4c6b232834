/*
 * Immutable holder: the constructor sets all four fields once and there are no setters. A null
 * passed in comes back as null from its getter.
 */
package model;

/** A possessor recorded on a plot: address, name, remarks and guardian. */
public class PossessorDetail {
    private final String address;
    private final String name;
    private final String remarks;
    private final String guardian;

    public PossessorDetail(String address, String name, String remarks, String guardian) {
        this.address = address;
        this.name = name;
        this.remarks = remarks;
        this.guardian = guardian;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getGuardian() {
        return guardian;
    }
}
