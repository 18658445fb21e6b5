/*
 * Declares UserEntity storage: inserting a row, reading rows by idStr and date, counting rows by
 * idStr, and fetching the newest User and the kataomowareList values.
 */
package app.data.dao;

import com.twitter.sdk.android.core.models.User;

import java.util.List;

import xyz.evvonor.twitter.kataomoi.checker.db.entity.UserEntity;

public interface UserDao {

  void insert(UserEntity entity);

  List<UserEntity> findByIdStrAndDate(String idStr, String date);

  int countByIdStr(String idStr);

  User findUserByIdStr(String idStr);

  List<String> findKataomowareByIdStrAndDate(String idStr, String date);
}
