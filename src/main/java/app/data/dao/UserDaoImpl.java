/*
 * Implements UserDao for the UserEntity table on the database object __db. Writes go through one
 * insertion adapter, which turns the entity's User into JSON with Gson and its four string lists
 * into comma-joined text with CommaStringsKt. Reads reverse those steps with Gson.fromJson and
 * splitCommaList. Each query method binds its arguments, runs the statement through __db, copies
 * the cursor into a result, and then closes the cursor and releases the statement in a finally
 * block. The getBlockList and getMuteList values are stored in the kataomoiList and
 * kataomowareList columns, and reads return them to the same constructor positions.
 */
package app.data.dao;

import android.database.Cursor;

import com.twitter.sdk.android.core.models.User;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import q.u.f;
import q.u.h;

import com.google.gson.Gson;

import app.csv.CommaStringsKt;

import xyz.evvonor.twitter.kataomoi.checker.db.entity.UserEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDaoImpl implements UserDao {
  public final f __db;

  public final q.u.b<UserEntity> __insertionAdapterOfUserEntity;

  public UserDaoImpl(f __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new q.u.b<UserEntity>(__db) {
      @Override
      public String b() {
        // INSERT OR REPLACE makes a row that collides on a unique or primary key overwrite the
        // stored row instead of failing.
        return "INSERT OR REPLACE INTO `UserEntity` (`idStr`,`date`,`user`,`follow`,`follower`,`kataomoiList`,`kataomowareList`,`datetime`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(q.w.a.f.f stmt, UserEntity value) {
        if (value.getIdStr() == null) {
          stmt.o.bindNull(1);
        } else {
          stmt.o.bindString(1, value.getIdStr());
        }
        if (value.getDate() == null) {
          stmt.o.bindNull(2);
        } else {
          stmt.o.bindString(2, value.getDate());
        }
        final String _tmp;
        // The User is turned into a string by Gson.toJson() for the user column. Reads turn it back
        // with Gson.fromJson() and User.class.
        _tmp = new Gson().toJson(value.getUser());
        if (_tmp == null) {
          stmt.o.bindNull(3);
        } else {
          stmt.o.bindString(3, _tmp);
        }
        final String _tmp_1;
        // Each list is stored as one comma-joined string. The bound order here (follow, follower,
        // block list, mute list) must stay aligned with the column order in b() and with the read
        // order in findByIdStrAndDate.
        _tmp_1 = CommaStringsKt.joinCommaList(value.getFollow());
        stmt.o.bindString(4, _tmp_1);
        final String _tmp_2;
        _tmp_2 = CommaStringsKt.joinCommaList(value.getFollower());
        stmt.o.bindString(5, _tmp_2);
        final String _tmp_3;
        // Placeholder 6 is the kataomoiList column and placeholder 7 is the kataomowareList
        // column, so the block list and the mute list are stored there.
        _tmp_3 = CommaStringsKt.joinCommaList(value.getBlockList());
        stmt.o.bindString(6, _tmp_3);
        final String _tmp_4;
        _tmp_4 = CommaStringsKt.joinCommaList(value.getMuteList());
        stmt.o.bindString(7, _tmp_4);
        stmt.o.bindLong(8, value.getDatetime());
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public void insert(UserEntity entity) {
    // __db.g() runs in finally, so it is reached even when the adapter throws; __db.l() runs only
    // after e(entity) returns normally.
    this.__db.b();
    this.__db.c();
    try {
      this.__insertionAdapterOfUserEntity.e(entity);
      this.__db.l();
    } finally {
      this.__db.g();
    }
  }

  @Override
  public List<UserEntity> findByIdStrAndDate(String idStr, String date) {
    // The query has limit 1 and orders by datetime descending. The list therefore holds at most
    // one entity, the newest for that idStr and date, and it is empty when nothing matches.
    final String _sql = "select * from UserEntity where idStr = ? and date = ? order by datetime desc limit 1";
    final h _statement = h.i(_sql, 2);
    int _argIndex = 1;
    if (idStr == null) {
      _statement.s(_argIndex);
    } else {
      _statement.z(_argIndex, idStr);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.s(_argIndex);
    } else {
      _statement.z(_argIndex, date);
    }
    this.__db.b();
    final Cursor _cursor = q.u.l.b.b(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdStr = q.t.a.F(_cursor, "idStr");
      final int _cursorIndexOfDate = q.t.a.F(_cursor, "date");
      final int _cursorIndexOfUser = q.t.a.F(_cursor, "user");
      final int _cursorIndexOfFollow = q.t.a.F(_cursor, "follow");
      final int _cursorIndexOfFollower = q.t.a.F(_cursor, "follower");
      final int _cursorIndexOfKataomoiList = q.t.a.F(_cursor, "kataomoiList");
      final int _cursorIndexOfKataomowareList = q.t.a.F(_cursor, "kataomowareList");
      final int _cursorIndexOfDatetime = q.t.a.F(_cursor, "datetime");
      final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserEntity _item;
        final String _tmpIdStr;
        _tmpIdStr = _cursor.getString(_cursorIndexOfIdStr);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final User _tmpUser;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfUser);
        // A fresh Gson parses the stored JSON back into a User for each row.
        _tmpUser = new Gson().fromJson(_tmp, User.class);
        final List<String> _tmpFollow;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFollow);
        _tmpFollow = CommaStringsKt.splitCommaList(_tmp_1);
        final List<String> _tmpFollower;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfFollower);
        _tmpFollower = CommaStringsKt.splitCommaList(_tmp_2);
        final List<String> _tmpBlockList;
        final String _tmp_3;
        // The kataomoiList column feeds the block-list constructor argument and kataomowareList
        // feeds the mute-list argument, mirroring placeholders 6 and 7 in the insert binding.
        _tmp_3 = _cursor.getString(_cursorIndexOfKataomoiList);
        _tmpBlockList = CommaStringsKt.splitCommaList(_tmp_3);
        final List<String> _tmpMuteList;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfKataomowareList);
        _tmpMuteList = CommaStringsKt.splitCommaList(_tmp_4);
        final long _tmpDatetime;
        _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
        _item = new UserEntity(_tmpIdStr,_tmpDate,_tmpUser,_tmpFollow,_tmpFollower,_tmpBlockList,_tmpMuteList,_tmpDatetime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally runs these steps even when a
      // Gson parse or a list split throws.
      _cursor.close();
      _statement.F();
    }
  }

  @Override
  public int countByIdStr(String idStr) {
    // Counts every stored row for idStr across all dates. When the cursor has no first row, the
    // method returns 0.
    final String _sql = "select count(*) from UserEntity where idStr = ?";
    final h _statement = h.i(_sql, 1);
    int _argIndex = 1;
    _statement.z(_argIndex, idStr);
    this.__db.b();
    final Cursor _cursor = q.u.l.b.b(this.__db, _statement, false, null);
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
      _statement.F();
    }
  }

  @Override
  public User findUserByIdStr(String idStr) {
    // Reads only the user column of the newest row for idStr and decodes it with Gson. The method
    // returns null when no row matches.
    final String _sql = "select user from UserEntity where idStr = ? order by datetime desc limit 1";
    final h _statement = h.i(_sql, 1);
    int _argIndex = 1;
    if (idStr == null) {
      _statement.s(_argIndex);
    } else {
      _statement.z(_argIndex, idStr);
    }
    this.__db.b();
    final Cursor _cursor = q.u.l.b.b(this.__db, _statement, false, null);
    try {
      final User _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        _tmp = _cursor.getString(0);
        _result = new Gson().fromJson(_tmp, User.class);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.F();
    }
  }

  @Override
  public List<String> findKataomowareByIdStrAndDate(String idStr, String date) {
    // The query has no order and no limit, so each matching row adds one element. Each element is
    // the stored comma-joined string, not split into ids as findByIdStrAndDate does.
    final String _sql = "select kataomowareList from UserEntity where idStr = ? and date = ?";
    final h _statement = h.i(_sql, 2);
    int _argIndex = 1;
    if (idStr == null) {
      _statement.s(_argIndex);
    } else {
      _statement.z(_argIndex, idStr);
    }
    _argIndex = 2;
    _statement.z(_argIndex, date);
    this.__db.b();
    final Cursor _cursor = q.u.l.b.b(this.__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.F();
    }
  }
}
