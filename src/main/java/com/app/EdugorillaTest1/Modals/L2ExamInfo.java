/*
 * The public field names match the l2_info columns so a query can fill them; the getters only
 * rename them.
 */
package com.app.EdugorillaTest1.Modals;

/**
 * An exam row read back from the l2_info table (columns exam_id, exam_name).
 */
public class L2ExamInfo {

    public int exam_id;
    public String exam_name;

    public int getL2Id() {
        return exam_id;
    }

    public String getL2Name() {
        return exam_name;
    }
}
