/*
 * Mutable record for one row of the person table, holding id, name, district, tahsil, village,
 * type and path; PersonDaoImpl binds and fills every field through these accessors.
 */
package app.main;

public class Person {

    String name;

    String type;

    public String getDistrict() {
        return district;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getTahsil() {
        return tahsil;
    }

    public String getType() {
        return type;
    }

    public String getVillage() {
        return village;
    }

    /**
     * PersonDaoImpl inserts an id of 0 as NULL, and its update and delete match rows on this id.
     */
    int id;
    String path;
      String district;
      String tahsil;
      String village;

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTahsil(String tahsil) {
        this.tahsil = tahsil;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVillage(String village) {
        this.village = village;
    }
}
