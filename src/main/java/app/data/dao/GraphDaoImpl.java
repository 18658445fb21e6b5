/*
 * Implements GraphDao over the database object __db with fixed SQL for the GraphEntity table. The
 * constructor builds one insertion adapter. Its b() supplies the statement text and its d() binds
 * a GraphEntity's nine fields to the placeholders; insert() runs that adapter between calls on
 * __db. findByIdStr() binds one argument, runs the query through __db and rebuilds a GraphEntity
 * from each cursor row. Both paths put their cleanup calls in finally blocks, so a failing bind or
 * read still reaches them.
 */
package app.data.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import q.u.f;
import q.u.h;

import xyz.evvonor.twitter.kataomoi.checker.db.entity.GraphEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GraphDaoImpl implements GraphDao {
  public final f __db;

  public final q.u.b<GraphEntity> __insertionAdapterOfGraphEntity;

  public GraphDaoImpl(f __db) {
    this.__db = __db;
    this.__insertionAdapterOfGraphEntity = new q.u.b<GraphEntity>(__db) {
      @Override
      public String b() {
        // INSERT OR REPLACE makes a row that collides with a stored row on a unique or primary key
        // replace that row instead of failing.
        return "INSERT OR REPLACE INTO `GraphEntity` (`idStr`,`date`,`followCount`,`followerCount`,`kataomoiCount`,`kataomowareCount`,`favouritesCount`,`tweetsCount`,`datetime`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(q.w.a.f.f stmt, GraphEntity value) {
        // Placeholder order must match the column list in b(): idStr is 1, date is 2, the six
        // counts are 3 to 8 and datetime is 9. Only the two strings get a null branch.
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
        stmt.o.bindLong(3, value.getFollowCount());
        stmt.o.bindLong(4, value.getFollowerCount());
        stmt.o.bindLong(5, value.getKataomoiCount());
        stmt.o.bindLong(6, value.getKataomowareCount());
        stmt.o.bindLong(7, value.getFavouritesCount());
        stmt.o.bindLong(8, value.getTweetsCount());
        stmt.o.bindLong(9, value.getDatetime());
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public void insert(GraphEntity entity) {
    // __db.g() sits in finally, so it runs whether or not e(entity) throws; __db.l() is reached
    // only when e(entity) returns normally.
    this.__db.b();
    this.__db.c();
    try {
      this.__insertionAdapterOfGraphEntity.e(entity);
      this.__db.l();
    } finally {
      this.__db.g();
    }
  }

  @Override
  public List<GraphEntity> findByIdStr(String idStr) {
    // Rows come newest datetime first with no limit, so every row for idStr is returned. An idStr
    // with no rows yields an empty list.
    final String _sql = "select * from GraphEntity where idStr = ? order by datetime desc";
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
      final int _cursorIndexOfIdStr = q.t.a.F(_cursor, "idStr");
      final int _cursorIndexOfDate = q.t.a.F(_cursor, "date");
      final int _cursorIndexOfFollowCount = q.t.a.F(_cursor, "followCount");
      final int _cursorIndexOfFollowerCount = q.t.a.F(_cursor, "followerCount");
      final int _cursorIndexOfKataomoiCount = q.t.a.F(_cursor, "kataomoiCount");
      final int _cursorIndexOfKataomowareCount = q.t.a.F(_cursor, "kataomowareCount");
      final int _cursorIndexOfFavouritesCount = q.t.a.F(_cursor, "favouritesCount");
      final int _cursorIndexOfTweetsCount = q.t.a.F(_cursor, "tweetsCount");
      final int _cursorIndexOfDatetime = q.t.a.F(_cursor, "datetime");
      final List<GraphEntity> _result = new ArrayList<GraphEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GraphEntity _item;
        final String _tmpIdStr;
        _tmpIdStr = _cursor.getString(_cursorIndexOfIdStr);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        // Counts are read with getInt and datetime with getLong, which are the int and long types
        // the GraphEntity constructor receives below.
        final int _tmpFollowCount;
        _tmpFollowCount = _cursor.getInt(_cursorIndexOfFollowCount);
        final int _tmpFollowerCount;
        _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
        final int _tmpKataomoiCount;
        _tmpKataomoiCount = _cursor.getInt(_cursorIndexOfKataomoiCount);
        final int _tmpKataomowareCount;
        _tmpKataomowareCount = _cursor.getInt(_cursorIndexOfKataomowareCount);
        final int _tmpFavouritesCount;
        _tmpFavouritesCount = _cursor.getInt(_cursorIndexOfFavouritesCount);
        final int _tmpTweetsCount;
        _tmpTweetsCount = _cursor.getInt(_cursorIndexOfTweetsCount);
        final long _tmpDatetime;
        _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
        _item = new GraphEntity(_tmpIdStr,_tmpDate,_tmpFollowCount,_tmpFollowerCount,_tmpKataomoiCount,_tmpKataomowareCount,_tmpFavouritesCount,_tmpTweetsCount,_tmpDatetime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every exit, including a throw while reading a row, so the cursor is always closed
      // and _statement.F() is always called.
      _cursor.close();
      _statement.F();
    }
  }
}
