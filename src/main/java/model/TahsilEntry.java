package model;

/** A block row of the older block list (tahsil3Fragment): code, names and a count. */
public class TahsilEntry {
    private final String code;
    private final String name;
    private final String altName;
    private final int count;

    public TahsilEntry(String code, String name, String altName, int count) {
        this.code = code;
        this.name = name;
        this.altName = altName;
        this.count = count;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getAltName() {
        return altName;
    }

    public int getCount() {
        return count;
    }
}
