/*
 * Configures each disk cache through the Type enum and binds SurveyList to its configuration. A
 * positive lifetime makes a type perishable with two slots per entry; otherwise it has one. The
 * directory is "/diskCache/" plus the constant's name, and each constant owns one lock. SurveyList
 * entries live one hour (3,600,000 ms) and hold a List of SmSurvey, whose generic type is captured
 * with a Gson TypeToken.
 */
package com.calrelor.anywhere.cache;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.calrelor.coreext.data.model.SmSurvey;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Inject;

public class DiskCache {
    public enum Type {
        SurveyList(60 * 60 * 1000);

        public String path;
        public boolean perishable;  // Only perishable data will have a time stamp value in index 1.
        public long timeToLiveMs;
        public int entryCount;  // cannot be less than 1
        public ReentrantLock lock;
        public int version;

        Type(long timeToLiveMs){
            this.path = "/diskCache/" + toString();
            this.entryCount = timeToLiveMs > 0 ? 2 : 1;
            this.lock = new ReentrantLock();
            this.version = 2;
            this.perishable = timeToLiveMs>0;
            this.timeToLiveMs = timeToLiveMs;
        }
    }

    public static class SurveyList extends BaseDiskCache<List<SmSurvey>>{

        @Inject
        public SurveyList(Context context) {
            super(context);
        }

        @Override
        protected Type getType() {
            return Type.SurveyList;
        }

        @Override
        protected java.lang.reflect.Type getValueType() {
            return new TypeToken<List<SmSurvey>>(){}.getType();
        }
    }
}
