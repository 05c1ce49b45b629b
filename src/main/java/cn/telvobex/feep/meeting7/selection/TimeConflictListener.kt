/*
 * Single callback for signalling a time conflict to the screen.
 */
package cn.telvobex.feep.meeting7.selection

interface TimeConflictListener {
    fun onTimeConflict()
}
