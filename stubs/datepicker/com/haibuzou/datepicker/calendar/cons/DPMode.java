// Stand-in for the haibuzou DatePicker calendar views (com.haibuzou.datepicker), which no registry here serves.
// How many dates a calendar view lets the user pick.
package com.haibuzou.datepicker.calendar.cons;

public enum DPMode {
    SINGLE, MULTIPLE, NONE
}
