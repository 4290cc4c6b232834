/*
 * Implements PersonDao over the person table of a Room database. Writes go through three adapters
 * built in the constructor, each holding one SQL statement and a bind method that maps Person
 * getters to numbered parameters. Insert, delete and update each run their adapter inside a
 * transaction on __db. Reads acquire a RoomSQLiteQuery, bind any argument, run it with
 * DBUtil.query and read the cursor, then close the cursor and release the query in finally.
 */
package app.main;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonDaoImpl implements PersonDao {
  // The one database that every adapter and query in this class runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Person> __insertionAdapterOfPerson;

  private final EntityDeletionOrUpdateAdapter<Person> __deletionAdapterOfPerson;

  private final EntityDeletionOrUpdateAdapter<Person> __updateAdapterOfPerson;

  public PersonDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPerson = new EntityInsertionAdapter<Person>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a Person with id 0 is stored with a
        // NULL id while id 7 stays 7; OR ABORT makes a constraint violation abort the statement
        // and throw.
        return "INSERT OR ABORT INTO `person` (`id`,`name`,`district`,`tahsil`,`village`,`type`,`path`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Person value) {
        // Parameter numbers follow the column list in createQuery (1 id, 2 name, 3 district, 4
        // tahsil, 5 village, 6 type, 7 path); reordering either side puts values in the wrong
        // columns.
        stmt.bindLong(1, value.getId());
        // Null strings need bindNull because bindString does not accept null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDistrict());
        }
        if (value.getTahsil() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTahsil());
        }
        if (value.getVillage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVillage());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPath());
        }
      }
    };
    this.__deletionAdapterOfPerson = new EntityDeletionOrUpdateAdapter<Person>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is bound, so the other fields of the passed Person are ignored; if no row
        // matches, nothing is deleted.
        return "DELETE FROM `person` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Person value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPerson = new EntityDeletionOrUpdateAdapter<Person>(__db) {
      @Override
      protected String createQuery() {
        // The same id is bound to SET id and to WHERE id, so a Person with id 5 rewrites row 5 and
        // keeps its key; if no row matches, nothing is updated.
        return "UPDATE OR ABORT `person` SET `id` = ?,`name` = ?,`district` = ?,`tahsil` = ?,`village` = ?,`type` = ?,`path` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Person value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDistrict());
        }
        if (value.getTahsil() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTahsil());
        }
        if (value.getVillage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVillage());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPath());
        }
        // Parameter 8 is the WHERE id, placed after the seven SET values.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  // Returns an immutable empty list: this DAO declares no type converters.
  public static List getConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final Person person) {
    // endTransaction() sits in finally, so it runs whether or not the write throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPerson.insert(person);
      // Marks the transaction for commit; if the insert throws first, this is skipped and
      // endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Person person) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which this method drops.
      __deletionAdapterOfPerson.handle(person);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List getAll() {
    // SQLite table names ignore case, so PERSON is the `person` table; rows come highest id first,
    // so ids 3, 7 and 5 are returned as 7, 5, 3.
    final String _sql = "SELECT * FROM PERSON ORDER BY ID desc";
    // Takes zero arguments; the pooled query object must be released, which the finally block
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfTahsil = CursorUtil.getColumnIndexOrThrow(_cursor, "tahsil");
      final int _cursorIndexOfVillage = CursorUtil.getColumnIndexOrThrow(_cursor, "village");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      // An empty table gives an empty list, never null.
      final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Person _item;
        _item = new Person();
        final int _tmpId;
        // The id is read without a null check, unlike the string columns.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        // Each string column is checked with isNull, so SQL NULL becomes a Java null instead of
        // going through getString.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _item.setDistrict(_tmpDistrict);
        final String _tmpTahsil;
        if (_cursor.isNull(_cursorIndexOfTahsil)) {
          _tmpTahsil = null;
        } else {
          _tmpTahsil = _cursor.getString(_cursorIndexOfTahsil);
        }
        _item.setTahsil(_tmpTahsil);
        final String _tmpVillage;
        if (_cursor.isNull(_cursorIndexOfVillage)) {
          _tmpVillage = null;
        } else {
          _tmpVillage = _cursor.getString(_cursorIndexOfVillage);
        }
        _item.setVillage(_tmpVillage);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and _statement.release() runs even if building a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final Person p) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPerson.handle(p);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int findIdByName(final String n) {
    // Returns the id of the first matching row, or 0 when none matches; the query sets no order,
    // so with duplicate names which id comes first is not fixed.
    final String _sql = "SELECT id FROM PERSON where name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and name = NULL is never true in SQL, so null input always returns
    // 0.
    if (n == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, n);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByName(final String n) {
    // Reads column 0 of the first row of SELECT *, so the result is the value of whichever column
    // the table defines first; no match returns 0.
    final String _sql = "SELECT * FROM PERSON where name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (n == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, n);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
