/*
 * Declares writing a DataFrame into a MySQL or ClickHouse table, with optional overwrite.
 */
package icu.wuhufly

import org.apache.spark.sql.DataFrame

// 输出到数据库的特质
trait JdbcOutput {
  def writeIntoMysql(tbName: String, df: DataFrame, dbName: String, overwrite: Boolean): Unit
  def writeIntoCK(tbName: String, df: DataFrame, orderBy: String, dbName: String, overwrite: Boolean): Unit
}
