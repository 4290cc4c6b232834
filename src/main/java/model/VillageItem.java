package model;

/** A mouza (village) of the pickers, or a map sheet: its code and the name shown. */
public class VillageItem {
    private final String code;
    private final String name;

    public VillageItem(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
