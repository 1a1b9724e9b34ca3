/*
 * Aggregate result shape for response counts and total time spent, mapped to no table. Room fills
 * it through the constructor from query result columns named totalCount, completeCount,
 * incompleteCount and totalTimeSpentMsec.
 */
package com.calrelor.anywhere.db;

import androidx.room.ColumnInfo;

public class SurveyResponseStat {
    @ColumnInfo
    public final int totalCount;
    @ColumnInfo
    public final int completeCount;
    @ColumnInfo
    public final int incompleteCount;
    /**
     * A long, so summed milliseconds beyond the int range still fit.
     */
    @ColumnInfo
    public final long totalTimeSpentMsec;

    public SurveyResponseStat(int totalCount, int completeCount, int incompleteCount, long totalTimeSpentMsec) {
        this.totalCount = totalCount;
        this.completeCount = completeCount;
        this.incompleteCount = incompleteCount;
        this.totalTimeSpentMsec = totalTimeSpentMsec;
    }

    @Override
    public String toString() {
        return "SurveyResponseStat{" +
                "totalCount=" + totalCount +
                ", completeCount=" + completeCount +
                ", incompleteCount=" + incompleteCount +
                ", totalTimeSpentMsec=" + totalTimeSpentMsec +
                '}';
    }
}
