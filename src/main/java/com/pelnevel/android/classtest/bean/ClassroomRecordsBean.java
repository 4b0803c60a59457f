/*
 * Holds one page of classroom records: paging counters plus a list of records. Each record carries
 * type and status codes, a time value and a nested data object. Callers walk records and then
 * data, and any nested level is null when it was never set.
 */
package com.pelnevel.android.classtest.bean;

import com.pelnevel.android.ly_android_library.interfaces.INotProguard;

import java.util.List;

public class ClassroomRecordsBean implements INotProguard {

    /**
     * records : [{"bussType":"01","data":{"bussId":"1170283440978423811","firstAnswer":false,"paperId":"1170283332992942082","questionTypeEnum":null,"quizName":"142032"},"id":"1172264774263091201","recordType":"001","status":"003","time":1567752600000},{"bussType":"03","data":{"bussId":null,"bussUserStatus":null,"firstAnswer":false,"paperId":null,"questionTypeEnum":null,"quizName":"6 (1).jpeg"},"id":"1172115978844348418","recordType":"002","status":"001","time":1567717080000}]
     * total : 2
     * size : 5
     * current : 1
     * pages : 1
     */

    public int total;
    /**
     * size, current and pages describe the paging; in the sample, a total of 2 records at size 5
     * fits on 1 page, so pages is 1 and current is 1.
     */
    public int size;
    public int current;
    public int pages;
    public List<RecordsBean> records;

    public static class RecordsBean implements INotProguard {
        /**
         * bussType : 01
         * data : {"bussId":"1170283440978423811","firstAnswer":false,"paperId":"1170283332992942082","questionTypeEnum":null,"quizName":"142032"}
         * id : 1172264774263091201
         * recordType : 001
         * status : 003
         * time : 1567752600000
         */

        public String bussType;
        public DataBean data;
        public String id;
        public String recordType;
        public String status;
        /**
         * time is a String even though the sample carries a number, so consumers must parse it
         * before comparing or formatting it.
         */
        public String time;

        public static class DataBean implements INotProguard {
            /**
             * bussId : 1170283440978423811
             * firstAnswer : false
             * paperId : 1170283332992942082
             * questionTypeEnum : null
             * quizName : 142032
             * bussUserStatus : 006
             */

            public String bussId;
            public boolean firstAnswer;
            public String paperId;
            /**
             * questionTypeEnum is typed Object, so any value that is set keeps its runtime type
             * and callers must check it before casting; the sample shows null.
             */
            public Object questionTypeEnum;
            public String quizName;
            public String bussUserStatus;
        }
    }
}
