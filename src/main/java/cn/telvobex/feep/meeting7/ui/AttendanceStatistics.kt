package cn.telvobex.feep.meeting7.ui

/**
 * The counts of a meeting's attendees by answer, and the answer now shown (0 untreated, 1 not
 * attending, 2 attending).
 */
class AttendanceStatistics(val untreatedCount: Int, val notAttendCount: Int, val attendCount: Int, val selected: Int)
