/*
 * Declares inserting a GraphEntity and listing GraphEntity rows by idStr.
 */
package app.data.dao;

import java.util.List;

import xyz.evvonor.twitter.kataomoi.checker.db.entity.GraphEntity;

public interface GraphDao {

  void insert(GraphEntity entity);

  List<GraphEntity> findByIdStr(String idStr);
}
