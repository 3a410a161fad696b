// Stand-in for the state and rules of the app's member API server (memberapi .../main/, interface SonderApi) and
// of the system API (system/member/activated), which can't be had here: everything it answers is built from what
// the app sent it, the few remote-side actions a test calls, and the clock.
package com.garvebex.member.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Clock;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Rules (all per member, the member being the caller of the request):
 * <ul>
 * <li>A support case is open until an operator closes it ({@link #closeCase}). Starting a check on me (COM) or a
 * journey (TMJ) opens a case of type com / tmj for it; ending it closes that case unless it was escalated.</li>
 * <li>A COM whose countdown (start_time + count_down_time minutes) has passed gets a pending confirmation of type
 * "com"; a journey whose eta has passed gets a pending "tmj_arrival" one. They are made when the member's status
 * is read, or on POST check_on_me/{id}/confirmation, track_my_journey/{id}/confirmation. A safety notice that is
 * not FYI gets a pending "safety_notice" confirmation when it is sent.</li>
 * <li>Answering a confirmation (confirmation/{id}/action/safe|unsafe|no_response) ends its COM or journey; unsafe
 * and no_response escalate its case (com_unsafe, com_no_response, tmj_unsafe, tmj_arrival_not_confirmed) or, for
 * a safety notice, open a case (safety_notice_unsafe, safety_notice_no_response). An answered confirmation
 * can't be answered again (422).</li>
 * <li>support_case/{id}/action/unsafe escalates an open case (com to com_unsafe, tmj to tmj_unsafe, and ends the
 * COM or journey); a closed case answers 422. Chat messages to a closed case answer 422.</li>
 * <li>POST check_on_me while a COM is active restarts that COM with the new countdown (same id and case); a new
 * journey while one is active answers 422.</li>
 * <li>Member status: active_com / active_tmj (ids of the running ones), active_confirmation (the pending ones),
 * active_support_case (open cases), case_status (of the newest case), the last battery and location reports,
 * realtime_address (the known place within 200 m).</li>
 * </ul>
 * Times go out as "yyyy-MM-dd HH:mm:ss" in UTC. All methods lock the state: OkHttp's threads may call at once.
 */
final class MemberState {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
    private static final Set<String> SUPPORT_TYPES = Set.of("help", "emergency_call", "call", "safety_notice_unsafe",
            "safety_notice_no_response", "tmj", "tmj_unsafe", "tmj_behind_schedule_unsafe", "tmj_behind_schedule",
            "tmj_no_response", "tmj_arrival_not_confirmed", "com", "com_unsafe", "com_no_response", "general", "other");
    private static final String[] MEMBER_FIELDS = {"alternate_phone", "avatar", "created_at", "email", "first_name",
            "full_name", "gender", "id", "last_name", "modified_at", "phone", "preferred_name", "student_id", "tags"};
    private static final double ADDRESS_RADIUS_M = 200, COUNTRY_RADIUS_M = 100_000;

    /** An HTTP error answer: status and message. */
    static final class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class Member {
        long id;
        String sub, email;
        final JsonObject profile = new JsonObject();
        Instant createdAt, modifiedAt, batteryAt, locationAt, signedOutAt, activatedAt;
        Integer battery;
        Double lat, lng;
        JsonObject app;
    }

    static final class Operator {
        long id;
        String firstName, lastName;
        Instant createdAt;
    }

    static final class SupportCase {
        long id, memberId;
        String type, address, source;
        long sourceId;
        boolean open = true, alarm;
        Double lat, lng;
        Instant createdAt, modifiedAt, acknowledgedAt;
        Operator operator;
    }

    static final class Chat {
        long id, caseId, authorId;
        String authorType, message, url;
        Instant createdAt;
    }

    static final class CheckOnMe {
        long id, memberId, caseId;
        int countDownTime;
        String description, startAddress, startTime, endAddress, endTime;
        Double startLat, startLng, endLat, endLng;
        Instant receivedAt;
        boolean ended;
    }

    static final class Journey {
        long id, memberId, caseId;
        JsonObject request;
        Instant createdAt, eta;
        String endTime;
        Double endLat, endLng;
        boolean ended;
    }

    static final class Confirmation {
        long id, memberId, sourceId;
        String type, source, status = "pending", response;
        Instant createdAt, modifiedAt;
    }

    static final class Notice {
        long id, memberId;
        String title, description, type, status = "active";
        boolean fyi;
        Operator operator;
        Instant createdAt;
    }

    static final class StoredFile {
        long id, memberId;
        String contentType;
        byte[] bytes;
    }

    private final GoogleWebApis google;
    private Clock clock = Clock.systemUTC();
    private final List<Member> members = new ArrayList<>();
    private final Map<String, Operator> operators = new LinkedHashMap<>();
    private final Map<Long, SupportCase> cases = new LinkedHashMap<>();
    private final Map<Long, Chat> chats = new LinkedHashMap<>();
    private final Map<Long, CheckOnMe> checkOns = new LinkedHashMap<>();
    private final Map<Long, Journey> journeys = new LinkedHashMap<>();
    private final Map<Long, Confirmation> confirmations = new LinkedHashMap<>();
    private final Map<Long, Notice> notices = new LinkedHashMap<>();
    private final Map<Long, StoredFile> files = new LinkedHashMap<>();
    private final Map<Long, JsonObject> pushTokens = new LinkedHashMap<>();
    private final List<String> passwordResetAttempts = new ArrayList<>();
    private long lastPushTokenId;

    MemberState(GoogleWebApis google) {
        this.google = google;
    }

    synchronized void setClock(Clock clock) {
        this.clock = clock;
    }

    private Instant now() {
        return clock.instant();
    }

    static String format(Instant time) {
        return time == null ? null : TIME.format(time.atOffset(ZoneOffset.UTC));
    }

    static Instant parse(String time) {
        try {
            return time == null ? null : LocalDateTime.parse(time, TIME).toInstant(ZoneOffset.UTC);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    // ---- members -------------------------------------------------------------------------------------------

    /** The member of a token's sub; a member seeded with the token's email takes the sub; else a new member. */
    synchronized Member member(String sub, String email) {
        for (Member m : members) {
            if (sub.equals(m.sub)) {
                return m;
            }
        }
        for (Member m : members) {
            if (m.sub == null && email != null && email.equalsIgnoreCase(m.email)) {
                m.sub = sub;
                return m;
            }
        }
        Member m = newMember(email);
        m.sub = sub;
        return m;
    }

    private Member newMember(String email) {
        Member m = new Member();
        m.id = members.size() + 1;
        m.email = email;
        m.createdAt = m.modifiedAt = now();
        members.add(m);
        return m;
    }

    /** The newest member with that email (each test's sign-in makes a new member under the same email). */
    private Member byEmail(String email) {
        for (int i = members.size() - 1; i >= 0; i--) {
            Member m = members.get(i);
            if (email.equalsIgnoreCase(m.email)) {
                return m;
            }
        }
        throw new IllegalArgumentException("No member with email " + email);
    }

    synchronized long addMember(String email, String firstName, String lastName) {
        Member m = members.stream().filter(x -> email.equalsIgnoreCase(x.email)).findFirst().orElseGet(() -> newMember(email));
        m.profile.addProperty("first_name", firstName);
        m.profile.addProperty("last_name", lastName);
        return m.id;
    }

    /** GET member/me */
    synchronized JsonObject me(Member m) {
        JsonObject profile = profile(m), out = new JsonObject();
        for (String field : MEMBER_FIELDS) {
            if (profile.has(field)) {
                out.add(field, profile.get(field));
            }
        }
        return out;
    }

    private JsonObject profile(Member m) {
        JsonObject out = m.profile.deepCopy();
        out.addProperty("id", m.id);
        out.addProperty("email", m.email);
        String full = (text(m.profile, "first_name", "") + " " + text(m.profile, "last_name", "")).trim();
        if (!full.isEmpty()) {
            out.addProperty("full_name", full);
        }
        out.addProperty("created_at", format(m.createdAt));
        out.addProperty("modified_at", format(m.modifiedAt));
        return out;
    }

    /** PATCH member/me/profile: the fields sent replace the stored ones; answers the whole profile. */
    synchronized JsonObject updateProfile(Member m, JsonObject body) {
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            if (!field.getValue().isJsonNull() && !Set.of("id", "email", "created_at", "modified_at").contains(field.getKey())) {
                m.profile.add(field.getKey(), field.getValue().deepCopy());
            }
        }
        m.modifiedAt = now();
        return profile(m);
    }

    /** POST member/me/battery */
    synchronized void battery(Member m, JsonObject body) {
        Double battery = number(body, "battery");
        if (battery == null || battery < 0 || battery > 100) {
            throw new Refusal(422, "battery must be 0 to 100");
        }
        m.battery = battery.intValue();
        m.batteryAt = now();
    }

    /** POST member/me/location: answers the status with the new location. */
    synchronized JsonObject location(Member m, JsonObject body) {
        Double lat = number(body, "lat"), lng = number(body, "lng");
        if (lat == null || lng == null) {
            throw new Refusal(422, "lat and lng are required");
        }
        m.lat = lat;
        m.lng = lng;
        m.locationAt = now();
        return status(m);
    }

    /** GET member/me/status */
    synchronized JsonObject status(Member m) {
        makeDueConfirmations(m);
        JsonObject out = new JsonObject();
        out.addProperty("id", m.id);
        CheckOnMe com = activeCheckOn(m);
        Journey tmj = activeJourney(m);
        if (com != null) {
            out.addProperty("active_com", com.id);
        }
        if (tmj != null) {
            out.addProperty("active_tmj", tmj.id);
        }
        JsonArray pending = new JsonArray();
        for (Confirmation c : confirmations.values()) {
            if (c.memberId == m.id && c.status.equals("pending")) {
                pending.add(json(c));
            }
        }
        out.add("active_confirmation", pending);
        JsonArray open = new JsonArray();
        SupportCase newest = null;
        for (SupportCase c : cases.values()) {
            if (c.memberId == m.id) {
                newest = c;
                if (c.open) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", c.id);
                    item.addProperty("type", c.type);
                    open.add(item);
                }
            }
        }
        out.add("active_support_case", open);
        if (newest != null) {
            out.addProperty("case_status", newest.open ? "open" : "closed");
        }
        if (m.battery != null) {
            out.addProperty("battery", m.battery);
            out.addProperty("battery_modified_at", format(m.batteryAt));
        }
        if (m.lat != null) {
            out.addProperty("lat", m.lat);
            out.addProperty("lng", m.lng);
            out.addProperty("location_modified_at", format(m.locationAt));
            out.addProperty("realtime_address", addressNear(m.lat, m.lng));
        }
        return out;
    }

    /** GET member/reset_password_attempt?email= (no sign-in needed) */
    synchronized void resetPasswordAttempt(String email) {
        if (email == null || !email.contains("@")) {
            throw new Refusal(400, "email is required");
        }
        passwordResetAttempts.add(email);
    }

    /** POST member_app */
    synchronized void appVersion(Member m, JsonObject body) {
        m.app = body.deepCopy();
        m.signedOutAt = null;
    }

    /** POST member_app/sign_out: the member's push tokens stop receiving. */
    synchronized void signOut(Member m) {
        m.signedOutAt = now();
        pushTokens.values().removeIf(t -> t.get("userId").getAsLong() == m.id);
    }

    /** GET member_app/country_iso_for_location?lat&lng: from the nearest known place within 100 km. */
    synchronized JsonObject countryIso(String lat, String lng) {
        GoogleWebApis.Place p;
        try {
            p = google.nearest(Double.parseDouble(lat), Double.parseDouble(lng), COUNTRY_RADIUS_M);
        } catch (NullPointerException | NumberFormatException e) {
            throw new Refusal(400, "lat and lng are required");
        }
        if (p == null || p.country == null) {
            throw new Refusal(404, "No known place near " + lat + "," + lng);
        }
        JsonObject out = new JsonObject();
        out.addProperty("country", p.country.toUpperCase(Locale.ROOT));
        out.addProperty("formatted_address", p.address);
        return out;
    }

    /** POST notification/register: one record per device token. */
    synchronized JsonObject registerPush(Member m, JsonObject body) {
        String token = text(body, "device_token", null);
        if (token == null || token.isEmpty()) {
            throw new Refusal(422, "device_token is required");
        }
        JsonObject record = pushTokens.values().stream()
                .filter(t -> t.get("device_token").getAsString().equals(token)).findFirst().orElse(null);
        if (record == null) {
            record = new JsonObject();
            record.addProperty("id", ++lastPushTokenId);
            record.addProperty("created_at", format(now()));
            record.addProperty("device_token", token);
            pushTokens.put(record.get("id").getAsLong(), record);
        }
        record.addProperty("app_platform", text(body, "app_platform", "Android"));
        record.addProperty("user_type", text(body, "user_type", "Member"));
        record.addProperty("userId", m.id);
        record.addProperty("modified_at", format(now()));
        return record.deepCopy();
    }

    /** POST system/member/activated (system API) */
    synchronized void activated(Member m) {
        m.activatedAt = now();
    }

    // ---- support cases and chat -----------------------------------------------------------------------------

    private SupportCase newCase(Member m, String type, Double lat, Double lng, String source, long sourceId, boolean alarm) {
        SupportCase c = new SupportCase();
        c.id = cases.size() + 1;
        c.memberId = m.id;
        c.type = type;
        c.lat = lat;
        c.lng = lng;
        c.address = lat == null ? null : addressNear(lat, lng);
        c.source = source;
        c.sourceId = sourceId;
        c.alarm = alarm;
        c.createdAt = c.modifiedAt = now();
        cases.put(c.id, c);
        return c;
    }

    /** POST support_case {lat, lng, type} */
    synchronized JsonObject createCase(Member m, JsonObject body) {
        String type = text(body, "type", null);
        Double lat = number(body, "lat"), lng = number(body, "lng");
        if (type == null || !SUPPORT_TYPES.contains(type) || lat == null || lng == null) {
            throw new Refusal(422, "lat, lng and a known type are required");
        }
        return json(newCase(m, type, lat, lng, null, 0, true));
    }

    /** GET support_case?page&size&sort */
    synchronized JsonObject cases(Member m, Map<String, String> query) {
        List<JsonObject> items = new ArrayList<>();
        for (SupportCase c : cases.values()) {
            if (c.memberId == m.id) {
                items.add(json(c));
            }
        }
        return page(items, query);
    }

    /** GET support_case/{id} */
    synchronized JsonObject supportCase(Member m, long id) {
        return json(ownCase(m, id));
    }

    private SupportCase ownCase(Member m, long id) {
        SupportCase c = cases.get(id);
        if (c == null || c.memberId != m.id) {
            throw new Refusal(404, "No support case " + id);
        }
        return c;
    }

    /** POST support_case/{id}/action/unsafe */
    synchronized JsonObject caseUnsafe(Member m, long id) {
        SupportCase c = ownCase(m, id);
        if (!c.open) {
            throw new Refusal(422, "Support case " + id + " is closed");
        }
        escalate(c, c.type.equals("com") ? "com_unsafe" : c.type.equals("tmj") ? "tmj_unsafe" : c.type);
        endSourceOf(c, m);
        return json(c);
    }

    private void escalate(SupportCase c, String type) {
        c.type = type;
        c.alarm = true;
        c.modifiedAt = now();
    }

    /** Ends the COM or journey a case was opened for, if it still runs. */
    private void endSourceOf(SupportCase c, Member m) {
        if ("com".equals(c.source)) {
            CheckOnMe com = checkOns.get(c.sourceId);
            if (!com.ended) {
                endCheckOn(com, m.lat, m.lng, null);
            }
        } else if ("tmj".equals(c.source)) {
            Journey j = journeys.get(c.sourceId);
            if (!j.ended) {
                endJourney(j, m.lat, m.lng, null);
            }
        }
    }

    private void closeIfPlain(long caseId, String plainType) {
        SupportCase c = cases.get(caseId);
        if (c.open && c.type.equals(plainType)) {
            c.open = false;
            c.modifiedAt = now();
        }
    }

    /** GET support_case/{id}/chat_public?page&size&sort */
    synchronized JsonObject chats(Member m, long caseId, Map<String, String> query) {
        ownCase(m, caseId);
        List<JsonObject> items = new ArrayList<>();
        for (Chat c : chats.values()) {
            if (c.caseId == caseId) {
                items.add(json(c));
            }
        }
        return page(items, query);
    }

    /** POST support_case/{id}/chat_public {message, url} */
    synchronized JsonObject sendChat(Member m, long caseId, JsonObject body) {
        SupportCase c = ownCase(m, caseId);
        String message = text(body, "message", null), url = text(body, "url", null);
        if ((message == null || message.isEmpty()) && (url == null || url.isEmpty())) {
            throw new Refusal(422, "message or url is required");
        }
        if (!c.open) {
            throw new Refusal(422, "Support case " + caseId + " is closed");
        }
        return json(addChat(c, "member", m.id, message, url));
    }

    private Chat addChat(SupportCase c, String authorType, long authorId, String message, String url) {
        Chat chat = new Chat();
        chat.id = chats.size() + 1;
        chat.caseId = c.id;
        chat.authorType = authorType;
        chat.authorId = authorId;
        chat.message = message;
        chat.url = url;
        chat.createdAt = now();
        chats.put(chat.id, chat);
        c.modifiedAt = chat.createdAt;
        return chat;
    }

    // ---- confirmations --------------------------------------------------------------------------------------

    private void makeDueConfirmations(Member m) {
        CheckOnMe com = activeCheckOn(m);
        if (com != null && !now().isBefore(countdownEnd(com))) {
            pendingFor(m, "com", com.id, "com");
        }
        Journey j = activeJourney(m);
        if (j != null && !now().isBefore(j.eta)) {
            pendingFor(m, "tmj", j.id, "tmj_arrival");
        }
    }

    /** The pending confirmation of a source, made when there is none. */
    private Confirmation pendingFor(Member m, String source, long sourceId, String type) {
        for (Confirmation c : confirmations.values()) {
            if (c.source.equals(source) && c.sourceId == sourceId && c.status.equals("pending")) {
                return c;
            }
        }
        Confirmation c = new Confirmation();
        c.id = confirmations.size() + 1;
        c.memberId = m.id;
        c.source = source;
        c.sourceId = sourceId;
        c.type = type;
        c.createdAt = c.modifiedAt = now();
        confirmations.put(c.id, c);
        return c;
    }

    private void cancelPending(String source, long sourceId) {
        for (Confirmation c : confirmations.values()) {
            if (c.source.equals(source) && c.sourceId == sourceId && c.status.equals("pending")) {
                c.status = "cancelled";
                c.modifiedAt = now();
            }
        }
    }

    /** POST confirmation/{id}/action/{safe|unsafe|no_response}: answers the escalated or new case, or null (safe). */
    synchronized JsonObject answer(Member m, long id, String response) {
        Confirmation c = confirmations.get(id);
        if (c == null || c.memberId != m.id) {
            throw new Refusal(404, "No confirmation " + id);
        }
        if (!c.status.equals("pending")) {
            throw new Refusal(422, "Confirmation " + id + " is " + c.status);
        }
        c.status = "responded";
        c.response = response;
        c.modifiedAt = now();
        boolean safe = response.equals("safe"), unsafe = response.equals("unsafe");
        SupportCase result = null;
        if (c.source.equals("com")) {
            CheckOnMe com = checkOns.get(c.sourceId);
            result = cases.get(com.caseId);
            if (!safe) {
                escalate(result, unsafe ? "com_unsafe" : "com_no_response");
            }
            if (!com.ended) {
                endCheckOn(com, m.lat, m.lng, null);
            }
        } else if (c.source.equals("tmj")) {
            Journey j = journeys.get(c.sourceId);
            result = cases.get(j.caseId);
            if (!safe) {
                escalate(result, unsafe ? "tmj_unsafe" : "tmj_arrival_not_confirmed");
            }
            if (!j.ended) {
                endJourney(j, m.lat, m.lng, null);
            }
        } else {
            Notice n = notices.get(c.sourceId);
            n.status = response;
            if (!safe) {
                result = newCase(m, unsafe ? "safety_notice_unsafe" : "safety_notice_no_response", m.lat, m.lng,
                        "safety_notice", n.id, true);
            }
        }
        return safe || result == null ? null : json(result);
    }

    // ---- check on me ----------------------------------------------------------------------------------------

    private CheckOnMe activeCheckOn(Member m) {
        for (CheckOnMe c : checkOns.values()) {
            if (c.memberId == m.id && !c.ended) {
                return c;
            }
        }
        return null;
    }

    private Instant countdownEnd(CheckOnMe c) {
        Instant start = parse(c.startTime);
        return (start != null ? start : c.receivedAt).plusSeconds(c.countDownTime * 60L);
    }

    /** POST check_on_me; a COM already running is restarted with the new values. */
    synchronized JsonObject startCheckOn(Member m, JsonObject body) {
        Double count = number(body, "count_down_time"), lat = number(body, "start_lat"), lng = number(body, "start_lng");
        String start = text(body, "start_time", null);
        if (count == null || count < 1 || lat == null || lng == null || parse(start) == null) {
            throw new Refusal(422, "count_down_time (minutes), start_lat, start_lng and start_time (yyyy-MM-dd HH:mm:ss) are required");
        }
        CheckOnMe c = activeCheckOn(m);
        if (c == null) {
            c = new CheckOnMe();
            c.id = checkOns.size() + 1;
            c.memberId = m.id;
            c.caseId = newCase(m, "com", lat, lng, "com", c.id, false).id;
            checkOns.put(c.id, c);
        } else {
            cancelPending("com", c.id);
        }
        c.countDownTime = count.intValue();
        c.description = text(body, "description", null);
        c.startAddress = text(body, "start_address", null);
        c.startLat = lat;
        c.startLng = lng;
        c.startTime = start;
        c.receivedAt = now();
        return json(c, m);
    }

    private CheckOnMe ownCheckOn(Member m, long id) {
        CheckOnMe c = checkOns.get(id);
        if (c == null || c.memberId != m.id) {
            throw new Refusal(404, "No check on me " + id);
        }
        return c;
    }

    /** GET check_on_me/{id} */
    synchronized JsonObject checkOn(Member m, long id) {
        return json(ownCheckOn(m, id), m);
    }

    /** POST check_on_me/{id}/action/end {end_lat, end_lng, end_time} */
    synchronized JsonObject endCheckOn(Member m, long id, JsonObject body) {
        CheckOnMe c = ownCheckOn(m, id);
        if (c.ended) {
            throw new Refusal(422, "Check on me " + id + " has ended");
        }
        endCheckOn(c, number(body, "end_lat"), number(body, "end_lng"), text(body, "end_time", null));
        return json(c, m);
    }

    private void endCheckOn(CheckOnMe c, Double lat, Double lng, String endTime) {
        c.ended = true;
        c.endLat = lat;
        c.endLng = lng;
        c.endAddress = lat == null || lng == null ? null : addressNear(lat, lng);
        c.endTime = endTime != null ? endTime : format(now());
        cancelPending("com", c.id);
        closeIfPlain(c.caseId, "com");
    }

    /** POST check_on_me/{id}/confirmation: the COM's pending confirmation. */
    synchronized JsonObject checkOnConfirmation(Member m, long id) {
        CheckOnMe c = ownCheckOn(m, id);
        if (c.ended) {
            throw new Refusal(422, "Check on me " + id + " has ended");
        }
        return json(pendingFor(m, "com", c.id, "com"));
    }

    // ---- track my journey -----------------------------------------------------------------------------------

    private Journey activeJourney(Member m) {
        for (Journey j : journeys.values()) {
            if (j.memberId == m.id && !j.ended) {
                return j;
            }
        }
        return null;
    }

    /** POST track_my_journey: answers {id}. */
    synchronized JsonObject startJourney(Member m, JsonObject body) {
        Instant eta = parse(text(body, "eta", null));
        Double startLat = number(body, "start_lat"), startLng = number(body, "start_lng");
        if (eta == null || startLat == null || startLng == null || number(body, "destination_lat") == null
                || number(body, "destination_lng") == null || text(body, "travel_mode", null) == null) {
            throw new Refusal(422, "start_lat, start_lng, destination_lat, destination_lng, eta and travel_mode are required");
        }
        if (activeJourney(m) != null) {
            throw new Refusal(422, "A journey is already being tracked");
        }
        Journey j = new Journey();
        j.id = journeys.size() + 1;
        j.memberId = m.id;
        j.request = body.deepCopy();
        j.createdAt = now();
        j.eta = eta;
        j.caseId = newCase(m, "tmj", startLat, startLng, "tmj", j.id, false).id;
        journeys.put(j.id, j);
        JsonObject out = new JsonObject();
        out.addProperty("id", j.id);
        return out;
    }

    private Journey ownJourney(Member m, long id) {
        Journey j = journeys.get(id);
        if (j == null || j.memberId != m.id) {
            throw new Refusal(404, "No journey " + id);
        }
        return j;
    }

    /** GET track_my_journey/{id} */
    synchronized JsonObject journey(Member m, long id) {
        return json(ownJourney(m, id));
    }

    /** POST track_my_journey/{id}/confirmation: the journey's pending arrival confirmation. */
    synchronized JsonObject journeyConfirmation(Member m, long id) {
        Journey j = ownJourney(m, id);
        if (j.ended) {
            throw new Refusal(422, "Journey " + id + " has ended");
        }
        return json(pendingFor(m, "tmj", j.id, "tmj_arrival"));
    }

    /** POST track_my_journey/{id}/action/end {end_lat, end_lng, end_time} */
    synchronized JsonObject endJourney(Member m, long id, JsonObject body) {
        Journey j = ownJourney(m, id);
        if (j.ended) {
            throw new Refusal(422, "Journey " + id + " has ended");
        }
        endJourney(j, number(body, "end_lat"), number(body, "end_lng"), text(body, "end_time", null));
        return json(j);
    }

    private void endJourney(Journey j, Double lat, Double lng, String endTime) {
        j.ended = true;
        j.endLat = lat;
        j.endLng = lng;
        j.endTime = endTime != null ? endTime : format(now());
        cancelPending("tmj", j.id);
        closeIfPlain(j.caseId, "tmj");
    }

    // ---- safety notices and files ---------------------------------------------------------------------------

    /** GET safety_notice/{id} */
    synchronized JsonObject notice(Member m, long id) {
        Notice n = notices.get(id);
        if (n == null || n.memberId != m.id) {
            throw new Refusal(404, "No safety notice " + id);
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", n.id);
        out.addProperty("created_at", format(n.createdAt));
        out.addProperty("title", n.title);
        out.addProperty("description", n.description);
        out.addProperty("type", n.type);
        out.addProperty("status", n.status);
        out.addProperty("is_fyi", n.fyi);
        out.addProperty("show_notice", true);
        out.add("operator", json(n.operator));
        return out;
    }

    /** POST /file (multipart part "file") */
    synchronized JsonObject upload(Member m, String contentType, byte[] bytes, String fileUrlPrefix) {
        StoredFile f = new StoredFile();
        f.id = files.size() + 1;
        f.memberId = m.id;
        f.contentType = contentType != null ? contentType : "application/octet-stream";
        f.bytes = bytes;
        files.put(f.id, f);
        JsonObject out = new JsonObject();
        out.addProperty("fileType", f.contentType);
        out.addProperty("original_url", fileUrlPrefix + f.id);
        out.addProperty("small_url", fileUrlPrefix + f.id);
        return out;
    }

    synchronized StoredFile file(long id) {
        return files.get(id);
    }

    // ---- remote side (an operator, called by tests) ---------------------------------------------------------

    private Operator operator(String name) {
        return operators.computeIfAbsent(name, n -> {
            Operator o = new Operator();
            o.id = operators.size() + 1;
            int space = n.indexOf(' ');
            o.firstName = space < 0 ? n : n.substring(0, space);
            o.lastName = space < 0 ? null : n.substring(space + 1);
            o.createdAt = now();
            return o;
        });
    }

    synchronized JsonObject operatorReply(long caseId, String operatorName, String message) {
        SupportCase c = cases.get(caseId);
        if (c == null) {
            throw new IllegalArgumentException("No support case " + caseId);
        }
        Operator o = operator(operatorName);
        if (c.operator == null) {
            c.operator = o;
            c.acknowledgedAt = now();
        }
        return json(addChat(c, "operator", o.id, message, null));
    }

    synchronized void closeCase(long caseId) {
        SupportCase c = cases.get(caseId);
        if (c == null) {
            throw new IllegalArgumentException("No support case " + caseId);
        }
        c.open = false;
        c.modifiedAt = now();
        endSourceOf(c, members.get((int) c.memberId - 1));
    }

    synchronized long sendSafetyNotice(String email, String operatorName, String title, String description, String type, boolean fyi) {
        Member m = byEmail(email);
        Notice n = new Notice();
        n.id = notices.size() + 1;
        n.memberId = m.id;
        n.title = title;
        n.description = description;
        n.type = type;
        n.fyi = fyi;
        n.operator = operator(operatorName);
        n.createdAt = now();
        notices.put(n.id, n);
        if (!fyi) {
            pendingFor(m, "safety_notice", n.id, "safety_notice");
        }
        return n.id;
    }

    /** What the server keeps about a member: profile, battery and location reports, app, push tokens... */
    synchronized JsonObject memberRecord(String email) {
        Member m = byEmail(email);
        JsonObject out = profile(m);
        out.addProperty("sub", m.sub);
        out.addProperty("battery", m.battery);
        out.addProperty("battery_modified_at", format(m.batteryAt));
        out.addProperty("lat", m.lat);
        out.addProperty("lng", m.lng);
        out.addProperty("location_modified_at", format(m.locationAt));
        out.add("app", m.app);
        out.addProperty("signed_out_at", format(m.signedOutAt));
        out.addProperty("activated_at", format(m.activatedAt));
        JsonArray tokens = new JsonArray();
        pushTokens.values().stream().filter(t -> t.get("userId").getAsLong() == m.id).forEach(t -> tokens.add(t.deepCopy()));
        out.add("push_tokens", tokens);
        return out;
    }

    synchronized List<String> passwordResetAttempts() {
        return new ArrayList<>(passwordResetAttempts);
    }

    // ---- JSON -----------------------------------------------------------------------------------------------

    private String addressNear(double lat, double lng) {
        GoogleWebApis.Place p = google.nearest(lat, lng, ADDRESS_RADIUS_M);
        return p == null ? null : p.address;
    }

    private JsonObject json(SupportCase c) {
        JsonObject out = new JsonObject();
        out.addProperty("id", c.id);
        out.addProperty("created_at", format(c.createdAt));
        out.addProperty("modified_at", format(c.modifiedAt));
        out.addProperty("type", c.type);
        out.addProperty("status", c.open ? "open" : "closed");
        out.addProperty("lat", c.lat);
        out.addProperty("lng", c.lng);
        out.addProperty("address", c.address);
        out.addProperty("alarm", c.alarm);
        if (c.operator != null) {
            out.addProperty("acknowledged_by", c.operator.id);
            out.addProperty("acknowledged_at", format(c.acknowledgedAt));
            out.add("operator", json(c.operator));
        }
        return out;
    }

    private static JsonObject json(Operator o) {
        JsonObject out = new JsonObject();
        out.addProperty("id", o.id);
        out.addProperty("first_name", o.firstName);
        out.addProperty("last_name", o.lastName);
        out.addProperty("full_name", o.lastName == null ? o.firstName : o.firstName + " " + o.lastName);
        out.addProperty("full_name_with_surname_initial",
                o.lastName == null ? o.firstName : o.firstName + " " + o.lastName.charAt(0) + ".");
        out.addProperty("status", "active");
        out.addProperty("created_at", format(o.createdAt));
        return out;
    }

    private static JsonObject json(Chat c) {
        JsonObject out = new JsonObject();
        out.addProperty("id", c.id);
        out.addProperty("created_at", format(c.createdAt));
        out.addProperty("modified_at", format(c.createdAt));
        out.addProperty("author_id", c.authorId);
        out.addProperty("author_type", c.authorType);
        out.addProperty("support_case_id", c.caseId);
        out.addProperty("message", c.message);
        out.addProperty("url", c.url);
        return out;
    }

    private JsonObject json(CheckOnMe c, Member m) {
        JsonObject out = new JsonObject();
        out.addProperty("id", c.id);
        SupportCase sc = cases.get(c.caseId);
        if (sc.operator != null) {
            out.addProperty("acknowledged_by", sc.operator.id);
        }
        out.addProperty("count_down_time", c.countDownTime);
        out.addProperty("description", c.description);
        out.addProperty("start_address", c.startAddress);
        out.addProperty("start_lat", c.startLat);
        out.addProperty("start_lng", c.startLng);
        out.addProperty("start_time", c.startTime);
        out.addProperty("end_address", c.endAddress);
        out.addProperty("end_lat", c.endLat);
        out.addProperty("end_lng", c.endLng);
        out.addProperty("end_time", c.endTime);
        out.add("member", me(m));
        out.addProperty("sc_id", c.caseId);
        return out;
    }

    private JsonObject json(Journey j) {
        JsonObject out = j.request.deepCopy();
        out.addProperty("id", j.id);
        out.addProperty("sc_id", j.caseId);
        out.addProperty("created_at", format(j.createdAt));
        out.addProperty("estimated_travel_time", Math.max(0, j.eta.getEpochSecond() - j.createdAt.getEpochSecond()));
        if (!out.has("start_address")) {
            out.addProperty("start_address", addressNear(number(j.request, "start_lat"), number(j.request, "start_lng")));
        }
        out.addProperty("end_lat", j.endLat);
        out.addProperty("end_lng", j.endLng);
        out.addProperty("end_time", j.endTime);
        return out;
    }

    private static JsonObject json(Confirmation c) {
        JsonObject out = new JsonObject();
        out.addProperty("id", c.id);
        out.addProperty("created_at", format(c.createdAt));
        out.addProperty("modified_at", format(c.modifiedAt));
        out.addProperty("displayed", false);
        out.addProperty("type", c.type);
        out.addProperty("status", c.status);
        out.addProperty("response_status", c.response);
        out.addProperty("root_source_type", c.source);
        out.addProperty("root_source_id", c.sourceId);
        return out;
    }

    /** PageResponse: {data, pagination{page, size, total, total_page}}; page from 0, size 20, sort "id,desc" by default. */
    static JsonObject page(List<JsonObject> items, Map<String, String> query) {
        int page, size;
        try {
            page = Integer.parseInt(query.getOrDefault("page", "0"));
            size = Integer.parseInt(query.getOrDefault("size", "20"));
        } catch (NumberFormatException e) {
            throw new Refusal(400, "page and size must be numbers");
        }
        if (page < 0 || size < 1) {
            throw new Refusal(400, "page must be 0 or more, size 1 or more");
        }
        String[] sort = query.getOrDefault("sort", "id,desc").split(",");
        Comparator<JsonObject> order = (a, b) -> compare(a.get(sort[0]), b.get(sort[0]));
        items.sort(sort.length > 1 && sort[1].equalsIgnoreCase("desc") ? order.reversed() : order);
        JsonArray data = new JsonArray();
        for (int i = page * size; i < Math.min(items.size(), (page + 1) * size); i++) {
            data.add(items.get(i));
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("size", size);
        pagination.addProperty("total", items.size());
        pagination.addProperty("total_page", (items.size() + size - 1) / size);
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.add("pagination", pagination);
        return out;
    }

    private static int compare(JsonElement a, JsonElement b) {
        boolean aNull = a == null || a.isJsonNull(), bNull = b == null || b.isJsonNull();
        if (aNull || bNull) {
            return Boolean.compare(!aNull, !bNull);
        }
        JsonPrimitive x = a.getAsJsonPrimitive(), y = b.getAsJsonPrimitive();
        return x.isNumber() && y.isNumber() ? Double.compare(x.getAsDouble(), y.getAsDouble())
                : x.getAsString().compareTo(y.getAsString());
    }

    static Double number(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() ? e.getAsDouble() : null;
    }

    static String text(JsonObject o, String key, String fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : fallback;
    }
}
