package app.main;

import java.util.List;

public interface PersonDao {

    void insert(Person person);
    /**
     * Returns 0 when no row has that name.
     */
    int findIdByName(String n);
    // returns the first column of the first row matching the name, or 0
    int countByName(String n);
    List getAll();

    void delete(Person person);

    void update(Person p);
}
