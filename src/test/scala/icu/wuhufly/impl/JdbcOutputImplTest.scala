/*
 * Checks both writers against live databases by writing a two-row Unicode DataFrame three times
 * and counting what table t then holds.
 */
package icu.wuhufly.impl

import org.apache.spark.sql.SparkSession
import org.junit.{Assert, Test}

class JdbcOutputImplTest {
  val spark = SparkSession.builder().master("local").getOrCreate()
  val df = spark.createDataFrame(Seq(Tuple1("你好"), Tuple1("ä😀")))

  def rows(url: String, write: Boolean => Unit) = {
    // Append, overwrite, append: 2 rows, then back to 2, then 4, which both tests expect.
    Seq(false, true, false).foreach(write)
    spark.read.option("password", "<password>").jdbc(url, "t", new java.util.Properties).count()
  }

  @Test def mysql(): Unit = Assert.assertEquals(4, rows("jdbc:mysql://dbhost.example:3306/test?user=root", new JdbcOutputImpl().writeIntoMysql("t", df, "test", _)))

  @Test def ck(): Unit = Assert.assertEquals(4, rows("jdbc:clickhouse://dbhost.example:8123/default?compress=0", new JdbcOutputImpl().writeIntoCK("t", df, "_1", "default?compress=0", _)))
}
