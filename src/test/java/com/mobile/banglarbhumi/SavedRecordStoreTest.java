package com.mobile.banglarbhumi;

import static org.junit.Assert.assertEquals;


import app.main.Person;
import app.main.PersonDao;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedRecordStoreTest {

    private static Person person(String name, String path) {
        Person p = new Person();
        p.setName(name);
        p.setDistrict("Purulia");
        p.setTahsil("Jhalda");
        p.setVillage("Kalma");
        p.setPath(path);
        return p;
    }

    @Test
    public void storesListsFindsUpdatesAndDeletes() {
        PersonDao dao = TestSupport.freshDatabase().personDao();
        dao.insert(person("Khatian 12::a", "/f/a.pdf"));
        dao.insert(person("Plot 7::b", "/f/b.pdf"));

        List<Person> all = dao.getAll();
        assertEquals(2, all.size());
        assertEquals("Plot 7::b", all.get(0).getName()); // newest id first
        int id = dao.findIdByName("Plot 7::b");
        assertEquals(all.get(0).getId(), id);
        assertEquals(id, dao.countByName("Plot 7::b"));
        assertEquals(0, dao.findIdByName("none"));
        assertEquals(0, dao.countByName("none"));

        Person changed = person("Plot 7::b", "/f/b2.pdf");
        changed.setId(id);
        dao.update(changed);
        assertEquals("/f/b2.pdf", ((Person) dao.getAll().get(0)).getPath());
        assertEquals(2, dao.getAll().size());

        dao.delete(changed);
        all = dao.getAll();
        assertEquals(1, all.size());
        assertEquals("Khatian 12::a", all.get(0).getName());
    }
}
