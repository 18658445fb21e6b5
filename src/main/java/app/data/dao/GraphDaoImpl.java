package app.data.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import xyz.evvonor.twitter.kataomoi.checker.db.entity.GraphEntity;

/**
 * Maps GraphEntity to the GraphEntity table through hand-bound statements and cursor columns found
 * by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GraphDaoImpl implements GraphDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<GraphEntity> __insertionAdapterOfGraphEntity;

  public GraphDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGraphEntity = new EntityInsertionAdapter<GraphEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: a row that conflicts on a unique key replaces the old row instead of
        // failing. Which keys are unique is set by the entity.
        return "INSERT OR REPLACE INTO `GraphEntity` (`idStr`,`date`,`followCount`,`followerCount`,`kataomoiCount`,`kataomowareCount`,`favouritesCount`,`tweetsCount`,`datetime`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GraphEntity value) {
        if (value.getIdStr() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdStr());
        }
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        stmt.bindLong(3, value.getFollowCount());
        stmt.bindLong(4, value.getFollowerCount());
        stmt.bindLong(5, value.getKataomoiCount());
        stmt.bindLong(6, value.getKataomowareCount());
        stmt.bindLong(7, value.getFavouritesCount());
        stmt.bindLong(8, value.getTweetsCount());
        stmt.bindLong(9, value.getDatetime());
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public void insert(GraphEntity entity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfGraphEntity.insert(entity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<GraphEntity> findByIdStr(String idStr) {
    // With "=", a row whose idStr is NULL is never matched. The newest datetime comes first.
    final String _sql = "select * from GraphEntity where idStr = ? order by datetime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idStr);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdStr = CursorUtil.getColumnIndexOrThrow(_cursor, "idStr");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFollowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followCount");
      final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
      final int _cursorIndexOfKataomoiCount = CursorUtil.getColumnIndexOrThrow(_cursor, "kataomoiCount");
      final int _cursorIndexOfKataomowareCount = CursorUtil.getColumnIndexOrThrow(_cursor, "kataomowareCount");
      final int _cursorIndexOfFavouritesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "favouritesCount");
      final int _cursorIndexOfTweetsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tweetsCount");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      // Sized from the row count. No match gives an empty list, never null.
      final List<GraphEntity> _result = new ArrayList<GraphEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GraphEntity _item;
        final String _tmpIdStr;
        _tmpIdStr = _cursor.getString(_cursorIndexOfIdStr);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final int _tmpFollowCount;
        // Counts are read back with getInt, although insert binds them with bindLong. Only
        // datetime is read as a long.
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
      _cursor.close();
      _statement.release();
    }
  }
}
