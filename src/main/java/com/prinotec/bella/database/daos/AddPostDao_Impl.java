/*
 * Implements AddPostDao over a RoomDatabase. A single insert replaces a conflicting row, a batch
 * insert aborts on conflict, and deletes run by entity, by postid or for the whole table. Each
 * write runs in its own transaction. That transaction commits only after the statement succeeds
 * and rolls back if it throws. Each read builds AddPost objects from cursor rows, sets postid
 * after construction, and closes the cursor and releases the query in finally blocks.
 */
package com.prinotec.bella.database.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinotec.bella.database.entities.AddPost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AddPostDao_Impl implements AddPostDao {
  private final RoomDatabase __db;

  /**
   * Used by insert(AddPost). Its OR REPLACE statement overwrites a row with the same key.
   */
  private final EntityInsertionAdapter<AddPost> __insertionAdapterOfAddPost;

  /**
   * Used by insertAll. It has the same column binding as the adapter above, but its OR ABORT
   * statement throws on conflict.
   */
  private final EntityInsertionAdapter<AddPost> __insertionAdapterOfAddPost_1;

  /**
   * Matches rows only by postid, so the other fields of the passed entity play no part in which
   * row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<AddPost> __deletionAdapterOfAddPost;

  /**
   * Clears the whole table. It is shared, so each call acquires it and must release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPostId;

  /**
   * All adapters and shared statements are built once here against the same database and reused by
   * every call.
   */
  public AddPostDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddPost = new EntityInsertionAdapter<AddPost>(__db) {
      @Override
      public String createQuery() {
        // A postid of 0 is bound through nullif as NULL rather than 0, so new entities do not all
        // claim key 0. OR REPLACE replaces the existing row on a conflict.
        return "INSERT OR REPLACE INTO `AddPost` (`postid`,`api_type`,`api_data`,`listUpload`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddPost value) {
        stmt.bindLong(1, value.getPostid());
        stmt.bindLong(2, value.getApi_type());
        // Null strings are bound explicitly as SQL NULL, so a missing api_data or listUpload is
        // stored as NULL.
        if (value.getApi_data() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApi_data());
        }
        if (value.getListUpload() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getListUpload());
        }
      }
    };
    this.__insertionAdapterOfAddPost_1 = new EntityInsertionAdapter<AddPost>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT fails the statement on a conflict instead of replacing the row.
        return "INSERT OR ABORT INTO `AddPost` (`postid`,`api_type`,`api_data`,`listUpload`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddPost value) {
        stmt.bindLong(1, value.getPostid());
        stmt.bindLong(2, value.getApi_type());
        if (value.getApi_data() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApi_data());
        }
        if (value.getListUpload() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getListUpload());
        }
      }
    };
    // The postid bound here is used as it stands, with no nullif. An entity whose postid is 0
    // therefore matches only a row stored with key 0.
    this.__deletionAdapterOfAddPost = new EntityDeletionOrUpdateAdapter<AddPost>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AddPost` WHERE `postid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddPost value) {
        stmt.bindLong(1, value.getPostid());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AddPost";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByPostId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AddPost WHERE postid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AddPost customer) {
    // This check runs before the transaction opens, so a call made inside a suspending transaction
    // fails before any write.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfAddPost.insert(customer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<AddPost> customers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction. If the third of three entities conflicts on postid,
      // OR ABORT throws, and the first two inserts are rolled back as well.
      __insertionAdapterOfAddPost_1.insert(customers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AddPost client) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds each entity's postid into the delete statement and runs it. An entity with no
      // matching row deletes nothing.
      __deletionAdapterOfAddPost.handle(client);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens. It is released in finally after
    // endTransaction, so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteByPostId(final int postid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPostId.acquire();
    int _argIndex = 1;
    // The postid is bound before the transaction opens. The binding stays on the acquired
    // statement until release.
    _stmt.bindLong(_argIndex, postid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPostId.release(_stmt);
    }
  }

  @Override
  public List<AddPost> getAll() {
    final String _sql = "SELECT * FROM AddPost";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs outside any explicit transaction. The finally block below closes the cursor
    // and releases the pooled query even if reading a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, and the lookup throws if a column is absent.
      // The loop then reads each row by index.
      final int _cursorIndexOfPostid = CursorUtil.getColumnIndexOrThrow(_cursor, "postid");
      final int _cursorIndexOfApiType = CursorUtil.getColumnIndexOrThrow(_cursor, "api_type");
      final int _cursorIndexOfApiData = CursorUtil.getColumnIndexOrThrow(_cursor, "api_data");
      final int _cursorIndexOfListUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "listUpload");
      // The list is sized from the row count up front, so an empty table returns an empty list
      // rather than null.
      final List<AddPost> _result = new ArrayList<AddPost>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpApi_type;
        _tmpApi_type = _cursor.getInt(_cursorIndexOfApiType);
        final String _tmpApi_data;
        // Nullable text columns are checked with isNull, so SQL NULL comes back as a Java null.
        if (_cursor.isNull(_cursorIndexOfApiData)) {
          _tmpApi_data = null;
        } else {
          _tmpApi_data = _cursor.getString(_cursorIndexOfApiData);
        }
        final String _tmpListUpload;
        if (_cursor.isNull(_cursorIndexOfListUpload)) {
          _tmpListUpload = null;
        } else {
          _tmpListUpload = _cursor.getString(_cursorIndexOfListUpload);
        }
        final AddPost _item;
        // Only the three data columns go through the constructor. postid is read separately and
        // assigned through the setter.
        _item = new AddPost(_tmpApi_type,_tmpApi_data,_tmpListUpload);
        final int _tmpPostid;
        _tmpPostid = _cursor.getInt(_cursorIndexOfPostid);
        _item.setPostid(_tmpPostid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AddPost getGetLatest() {
    // Returns the row with the largest postid; for example, with postids 3, 7 and 5 it returns 7.
    final String _sql = "select * from AddPost order by postid desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPostid = CursorUtil.getColumnIndexOrThrow(_cursor, "postid");
      final int _cursorIndexOfApiType = CursorUtil.getColumnIndexOrThrow(_cursor, "api_type");
      final int _cursorIndexOfApiData = CursorUtil.getColumnIndexOrThrow(_cursor, "api_data");
      final int _cursorIndexOfListUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "listUpload");
      final AddPost _result;
      // An empty table leaves moveToFirst false, so this method returns null rather than an empty
      // entity.
      if(_cursor.moveToFirst()) {
        final int _tmpApi_type;
        _tmpApi_type = _cursor.getInt(_cursorIndexOfApiType);
        final String _tmpApi_data;
        if (_cursor.isNull(_cursorIndexOfApiData)) {
          _tmpApi_data = null;
        } else {
          _tmpApi_data = _cursor.getString(_cursorIndexOfApiData);
        }
        final String _tmpListUpload;
        if (_cursor.isNull(_cursorIndexOfListUpload)) {
          _tmpListUpload = null;
        } else {
          _tmpListUpload = _cursor.getString(_cursorIndexOfListUpload);
        }
        _result = new AddPost(_tmpApi_type,_tmpApi_data,_tmpListUpload);
        final int _tmpPostid;
        _tmpPostid = _cursor.getInt(_cursorIndexOfPostid);
        _result.setPostid(_tmpPostid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AddPost> loadByApiType(final int type) {
    final String _sql = "SELECT * FROM AddPost WHERE api_type = ?";
    // The query is acquired with room for one argument, to match the single placeholder bound at
    // index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPostid = CursorUtil.getColumnIndexOrThrow(_cursor, "postid");
      final int _cursorIndexOfApiType = CursorUtil.getColumnIndexOrThrow(_cursor, "api_type");
      final int _cursorIndexOfApiData = CursorUtil.getColumnIndexOrThrow(_cursor, "api_data");
      final int _cursorIndexOfListUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "listUpload");
      // A type with no matching rows gives an empty list.
      final List<AddPost> _result = new ArrayList<AddPost>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpApi_type;
        _tmpApi_type = _cursor.getInt(_cursorIndexOfApiType);
        final String _tmpApi_data;
        if (_cursor.isNull(_cursorIndexOfApiData)) {
          _tmpApi_data = null;
        } else {
          _tmpApi_data = _cursor.getString(_cursorIndexOfApiData);
        }
        final String _tmpListUpload;
        if (_cursor.isNull(_cursorIndexOfListUpload)) {
          _tmpListUpload = null;
        } else {
          _tmpListUpload = _cursor.getString(_cursorIndexOfListUpload);
        }
        final AddPost _item;
        _item = new AddPost(_tmpApi_type,_tmpApi_data,_tmpListUpload);
        final int _tmpPostid;
        _tmpPostid = _cursor.getInt(_cursorIndexOfPostid);
        _item.setPostid(_tmpPostid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getCount() {
    // COUNT(postid) counts only rows whose postid is not NULL.
    final String _sql = "SELECT COUNT(postid) FROM AddPost";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // An aggregate with no GROUP BY yields one row, holding 0 for an empty table. The else
      // branch also falls back to 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because every column maps directly to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
