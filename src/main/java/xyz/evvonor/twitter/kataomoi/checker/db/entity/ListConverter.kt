package xyz.evvonor.twitter.kataomoi.checker.db.entity

/**
 * Named by the entities' @TypeConverters. The DAO implementations convert the lists and the User
 * themselves (app.csv and Gson), so it needs no converter method.
 */
class ListConverter
