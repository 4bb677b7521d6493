/*
 * Writes a Spark DataFrame over JDBC into a caller-named MySQL or ClickHouse database, replacing
 * or appending rows by the overwrite flag.
 */
package icu.wuhufly.impl

import icu.wuhufly.JdbcOutput
import org.apache.spark.sql.{DataFrame, SaveMode}

import java.util.Properties

// 实现输出到数据库的特质
class JdbcOutputImpl extends JdbcOutput {
  // 实现输出到 mysql 写入
  override def writeIntoMysql(tbName: String, df: DataFrame, dbName: String, overwrite: Boolean): Unit = {
    val prop = new Properties()
    prop.setProperty("user", "root")
    prop.setProperty("password", "<password>")

    // The table options only take effect when Spark creates the table, so on overwrite or when
    // appending to a missing table.
    df.write.mode(if (overwrite) SaveMode.Overwrite else SaveMode.Append)
      .option("createTableOptions", "default character set utf8mb4")
      .jdbc(s"jdbc:mysql://dbhost.example:3306/${dbName}", tbName, prop)
  }
  // 实现输出到 ck 的写入
  override def writeIntoCK(tbName: String, df: DataFrame, orderBy: String, dbName: String, overwrite: Boolean): Unit = {
    val prop = new Properties()
    prop.setProperty("user", "default")
    prop.setProperty("password", "<password>")

    // An orderBy of "id" yields "engine=MergeTree() order by id"; isolation level NONE keeps Spark
    // from opening transactions.
    df.write.mode(if (overwrite) SaveMode.Overwrite else SaveMode.Append)
      .option("createTableOptions", s"engine=MergeTree() order by ${orderBy}")
      .option("isolationLevel","NONE")
      .jdbc(s"jdbc:clickhouse://dbhost.example:8123/${dbName}", tbName, prop)

  }
}
