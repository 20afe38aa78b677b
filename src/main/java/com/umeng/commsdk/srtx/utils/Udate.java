package com.umeng.commsdk.srtx.utils;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

public class Udate {

    /**
     * Whole days from the 8-digit date yyyymmdd to today: negative before it, 0 on it, positive
     * after. A number that is no real date counts as long past.
     */
    public static int BetweenTimeOfDD(int yyyymmdd){
        try{
            // 20200101 splits into 2020, 1 and 1. Values like 0 or 20201301 are no date and land
            // in the catch.
            LocalDate date=LocalDate.of(yyyymmdd/10000, yyyymmdd/100%100, yyyymmdd%100);
            return (int) ChronoUnit.DAYS.between(date, LocalDate.now());
        }catch(DateTimeException ex){
            return Integer.MAX_VALUE;
        }
    }
}
