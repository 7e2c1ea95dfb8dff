package T7

/** DurationUnit under its R8 name. */
typealias c_2 = kotlin.time.DurationUnit
