package cn.renvetia.function.yqwy.record.module

import java.io.Serializable

/**
 * One meter of a reading form, as kept in the meter database (each property is a column of the
 * same name) and as sent back to the server. meterType "1" is a water meter, "3" a four-rate
 * (尖峰平谷) electricity meter read as J/F/P/G; "L" readings are the last ones, "T" the ones taken
 * now; FINISH "1" marks a read meter; meterMax is the range after which the meter starts again
 * from zero.
 */
class Meter : Serializable {
    var meterNo: String? = null
    var meterType: String? = null
    var meterMax: String? = null
    var FINISH: String? = null
    var LAST_READER: String? = null
    var VALUE_LAST: String? = null

    var readL: String? = null
    var readT: String? = null
    var readNum: String? = null
    var chainRatio: String? = null
    var readLT: String? = null
    var readTT: String? = null

    var readJL: String? = null
    var readFL: String? = null
    var readPL: String? = null
    var readGL: String? = null
    var readJT: String? = null
    var readFT: String? = null
    var readPt: String? = null
    var readGT: String? = null
    var readJ: String? = null
    var readf: String? = null
    var readP: String? = null
    var readG: String? = null
    var chainJ: String? = null
    var chainF: String? = null
    var chainP: String? = null
    var chainG: String? = null
    var usageJL: String? = null
    var usageFL: String? = null
    var usagePL: String? = null
    var usageGL: String? = null
}
