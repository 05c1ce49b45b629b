package cn.telvobex.feep.location.bean

/**
 * The sign-in rules in force: the range in metres around the place, and the working hours.
 */
class WorkingSignState(var signRange: Int = 0, var startTime: String? = null, var endTime: String? = null)
