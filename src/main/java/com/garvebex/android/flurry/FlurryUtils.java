/*
 * Sends named analytics events to FlurryAgent, tagging each one with the signed-in student's
 * identity taken from App. Callers pass one of the public event-name strings to logEvent, which
 * adds the student's id, vid and email as event parameters.
 */
package com.garvebex.android.flurry;

import com.common.util.LogUtil;
import com.flurry.android.FlurryAgent;
import com.garvebex.android.App;
import com.garvebex.android.domain.Student;

import java.util.HashMap;

public class FlurryUtils {

    public static String EVENT_LOGIN = "LOGIN";
    public static String EVENT_EDIT_CONTACT = "EDIT_CONTACT";
    public static String EVENT_EDIT_EDUCATION = "EDIT_EDUCATION";
    public static String EVENT_EDIT_MEDICAL = "EDIT_MEDICAL";
    public static String EVENT_EDIT_TRAVAL = "EDIT_TRAVEL";
    public static String EVENT_EDIT_AVATAR = "EDIT_AVATAR";
    public static String EVENT_REQUEST_DISTRESS = "REQUEST_DISTRESS";
    public static String EVENT_REQUEST_EMERGENCY = "REQUEST_EMERGENCY";
    public static String EVENT_REQUEST_ROUTINE = "REQUEST_ROUTINE";
    public static String EVENT_CHECK_IN = "CHECK_IN";
    public static String EVENT_CHECK_OUT = "CHECK_OUT";

    public static String EVENT_START_WALK = "START_WALK_WITH_ME";
    public static String EVENT_END_WALK = "END_WALK_WITH_ME";

    public static String EVENT_CLOSE_REQUEST = "EVENT_CLOSE";

    public static String EVENT_RATING= "RATING";

    public static String EVENT_READ_NEWS = "READ_NEWS";

    /**
     * Builds a map with fixed keys username, id and vid. When App has no student, all three are
     * empty strings, so the event is still sent with the same keys.
     */
    public static void logEvent(String log) {
        HashMap<String, String> mapParam = new HashMap<>();
        Student user = App.getApp().getStudent();
        String id = "";
        String vid = "";
        String username = "";
        if (user != null) {
            // The numeric student id is turned into text, so an id of 42 is sent as "42".
            id = String.valueOf(user.getStudentId());
            vid = user.getVid();
            username = user.getEmail();
        }
        mapParam.put("username", username);
        mapParam.put("id", id);
        mapParam.put("vid", vid);
        FlurryAgent.logEvent(log, mapParam);
        // Writes the same identity values to the local log for each event sent.
        LogUtil.i("sonder", " log event id:" + id + " vid:" + vid + " username:" + username);
    }


}
