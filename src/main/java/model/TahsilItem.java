/*
 * Immutable block record, read through getters only. districtCode links each block to a District,
 * so the blocks for a chosen district are the ones whose districtCode equals that District's
 * getCode.
 */
package model;

/** A block (tahsil) of the pickers (asset tahsil.json): its district, its code and its names. */
public class TahsilItem {
    private final String districtCode;
    /**
     * Combine code with districtCode to name a block uniquely; code alone is not checked for
     * uniqueness here.
     */
    private final String code;
    private final String bengaliName;
    private final String hindiName;
    private final String englishName;

    public TahsilItem(String districtCode, String code, String bengaliName, String hindiName, String englishName) {
        this.districtCode = districtCode;
        this.code = code;
        this.bengaliName = bengaliName;
        this.hindiName = hindiName;
        this.englishName = englishName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getCode() {
        return code;
    }

    public String getBengaliName() {
        return bengaliName;
    }

    public String getHindiName() {
        return hindiName;
    }

    public String getEnglishName() {
        return englishName;
    }
}
