package model;

/** A district of the pickers (asset district.json): its code and its name in each language. */
public class District {
    private final String code;
    private final String bengaliName;
    private final String hindiName;
    private final String englishName;

    public District(String code, String bengaliName, String hindiName, String englishName) {
        this.code = code;
        this.bengaliName = bengaliName;
        this.hindiName = hindiName;
        this.englishName = englishName;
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
