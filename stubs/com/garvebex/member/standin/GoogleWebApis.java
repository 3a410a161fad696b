// Stand-in for Google's web APIs that the app calls (Places autocomplete and Directions at maps.googleapis.com),
// which need Google's servers: answers from its own list of places, with straight-line routes.
package com.garvebex.member.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The places a test or the start adds ({@link #addPlace}); autocomplete matches the input against them, and
 * Directions draws a straight line from the origin to a place, sampled about every 50 m, with its length
 * (haversine) and a duration from a speed per travel mode.
 */
final class GoogleWebApis {
    /** Speeds in m/s: walking 5 km/h, bicycling 15 km/h, driving 50 km/h. */
    private static final Map<String, Double> SPEEDS = Map.of("walking", 5 / 3.6, "bicycling", 15 / 3.6, "driving", 50 / 3.6);
    private static final double EARTH_RADIUS_M = 6_371_000;
    private static final int MAX_PREDICTIONS = 5;

    static final class Place {
        final String id, name, address, country;
        final double lat, lng;

        Place(String id, String name, String address, String country, double lat, double lng) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.country = country;
            this.lat = lat;
            this.lng = lng;
        }

        String description() {
            return name + ", " + address;
        }
    }

    private final List<Place> places = new CopyOnWriteArrayList<>();

    void addPlace(Place place) {
        places.removeIf(p -> p.id.equals(place.id));
        places.add(place);
    }

    Place place(String id) {
        for (Place p : places) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        return null;
    }

    /** The known place nearest to the point, if it lies within maxMetres. */
    Place nearest(double lat, double lng, double maxMetres) {
        Place best = null;
        double bestDistance = maxMetres;
        for (Place p : places) {
            double d = distance(lat, lng, p.lat, p.lng);
            if (d <= bestDistance) {
                best = p;
                bestDistance = d;
            }
        }
        return best;
    }

    /** GET maps/api/place/autocomplete/json?input=&sessiontoken=&components=country:xx&types=&key= */
    JsonObject autocomplete(Map<String, String> query) {
        String input = query.getOrDefault("input", "").trim();
        // Any non-blank key is accepted here, while Google's service checks the key and answers
        // REQUEST_DENIED for one it does not know.
        if (isBlank(query.get("key"))) {
            return status("REQUEST_DENIED", "The request is missing a key.");
        }
        if (input.isEmpty()) {
            return status("INVALID_REQUEST", "The input parameter is missing.");
        }
        List<String> countries = new ArrayList<>();
        for (String component : query.getOrDefault("components", "").split("\\|")) {
            if (component.startsWith("country:")) {
                countries.add(component.substring("country:".length()));
            }
        }
        String[] terms = input.toLowerCase(Locale.ROOT).split("[\\s,]+");
        JsonArray predictions = new JsonArray();
        // The types parameter is ignored here, so unlike Google's service it does not narrow the
        // predictions.
        for (Place p : places) {
            if (predictions.size() == MAX_PREDICTIONS) {
                break;
            }
            if (!countries.isEmpty() && countries.stream().noneMatch(c -> c.equalsIgnoreCase(p.country))) {
                continue;
            }
            String description = p.description();
            JsonArray matched = new JsonArray();
            JsonArray mainMatched = new JsonArray();
            boolean all = true;
            for (String term : terms) {
                if (term.isEmpty()) {
                    continue;
                }
                int at = wordStartingWith(description, term);
                if (at < 0) {
                    all = false;
                    break;
                }
                matched.add(substring(at, term.length()));
                if (at + term.length() <= p.name.length()) {
                    mainMatched.add(substring(at, term.length()));
                }
            }
            if (!all) {
                continue;
            }
            JsonObject formatting = new JsonObject();
            formatting.addProperty("main_text", p.name);
            formatting.add("main_text_matched_substrings", mainMatched);
            formatting.addProperty("secondary_text", p.address);
            JsonObject prediction = new JsonObject();
            prediction.addProperty("place_id", p.id);
            prediction.addProperty("description", description);
            prediction.add("matched_substrings", matched);
            prediction.add("structured_formatting", formatting);
            predictions.add(prediction);
        }
        JsonObject answer = status(predictions.size() == 0 ? "ZERO_RESULTS" : "OK", null);
        answer.add("predictions", predictions);
        return answer;
    }

    /** GET maps/api/directions/json?origin=lat,lng&destination=place_id:X (or lat,lng)&mode=&alternatives=&key= */
    JsonObject directions(Map<String, String> query) {
        // As in autocomplete, any non-blank key passes here, where Google's service rejects one it
        // does not know.
        if (isBlank(query.get("key"))) {
            return status("REQUEST_DENIED", "The request is missing a key.");
        }
        double[] origin = point(query.get("origin"));
        String destination = query.get("destination");
        if (origin == null || isBlank(destination)) {
            return status("INVALID_REQUEST", "Origin (lat,lng) and destination are needed.");
        }
        String mode = query.getOrDefault("mode", "driving").toLowerCase(Locale.ROOT);
        Double speed = SPEEDS.get(mode);
        double[] end;
        String endPlaceId = null;
        if (destination.startsWith("place_id:")) {
            Place p = place(destination.substring("place_id:".length()));
            if (p == null) {
                JsonObject answer = status("NOT_FOUND", "Unknown place id in destination.");
                answer.add("geocoded_waypoints", waypoints(null, "ZERO_RESULTS"));
                answer.add("routes", new JsonArray());
                return answer;
            }
            end = new double[] {p.lat, p.lng};
            endPlaceId = p.id;
        } else {
            end = point(destination);
            if (end == null) {
                // Only "lat,lng" and "place_id:" destinations are understood here; an address or a
                // place name, which Google's service geocodes, gives NOT_FOUND.
                return status("NOT_FOUND", "The destination could not be found.");
            }
        }
        // Only walking, bicycling and driving have speeds, so transit, which Google's service
        // routes, gives ZERO_RESULTS with no routes here.
        JsonObject answer = status(speed == null ? "ZERO_RESULTS" : "OK", null);
        answer.add("geocoded_waypoints", waypoints(endPlaceId, "OK"));
        JsonArray routes = new JsonArray();
        // The alternatives parameter is ignored, so there is at most one route, where Google's
        // service may send several when alternatives=true.
        if (speed != null) {
            routes.add(route(origin, end, speed));
        }
        answer.add("routes", routes);
        return answer;
    }

    private static JsonObject route(double[] from, double[] to, double speed) {
        double metres = distance(from[0], from[1], to[0], to[1]);
        int segments = (int) Math.max(1, Math.min(100, Math.ceil(metres / 50)));
        List<double[]> points = new ArrayList<>();
        for (int i = 0; i <= segments; i++) {
            double f = (double) i / segments;
            points.add(new double[] {from[0] + (to[0] - from[0]) * f, from[1] + (to[1] - from[1]) * f});
        }
        JsonObject polyline = new JsonObject();
        polyline.addProperty("points", encode(points));
        JsonObject bounds = new JsonObject();
        bounds.add("northeast", position(Math.max(from[0], to[0]), Math.max(from[1], to[1])));
        bounds.add("southwest", position(Math.min(from[0], to[0]), Math.min(from[1], to[1])));
        int metresRounded = (int) Math.round(metres);
        int seconds = (int) Math.round(metres / speed);
        JsonObject distance = new JsonObject();
        distance.addProperty("text", metresRounded < 1000 ? metresRounded + " m"
                : String.format(Locale.ROOT, "%.1f km", metresRounded / 1000.0));
        distance.addProperty("value", metresRounded);
        JsonObject duration = new JsonObject();
        duration.addProperty("text", durationText(seconds));
        duration.addProperty("value", seconds);
        JsonObject leg = new JsonObject();
        leg.add("distance", distance);
        leg.add("duration", duration);
        leg.add("start_location", position(from[0], from[1]));
        leg.add("end_location", position(to[0], to[1]));
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject route = new JsonObject();
        route.add("overview_polyline", polyline);
        route.add("bounds", bounds);
        route.add("legs", legs);
        return route;
    }

    private static String durationText(int seconds) {
        int minutes = Math.max(1, Math.round(seconds / 60f));
        int hours = minutes / 60;
        minutes %= 60;
        String m = minutes + (minutes == 1 ? " min" : " mins");
        return hours == 0 ? m : hours + (hours == 1 ? " hour " : " hours ") + m;
    }

    /** Google's encoded polyline: deltas of 1e5-scaled coordinates, zig-zag signed, in 5-bit chunks plus 63. */
    static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encodeValue(long value, StringBuilder out) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    /** Great-circle distance in metres (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** Index of a word in text that starts with term (ignoring case), or -1. */
    private static int wordStartingWith(String text, String term) {
        for (int i = 0; i + term.length() <= text.length(); i++) {
            boolean wordStart = i == 0 || !Character.isLetterOrDigit(text.charAt(i - 1));
            if (wordStart && text.regionMatches(true, i, term, 0, term.length())) {
                return i;
            }
        }
        return -1;
    }

    private static double[] point(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.split(",");
        try {
            return parts.length == 2 ? new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonArray waypoints(String destinationPlaceId, String destinationStatus) {
        JsonArray waypoints = new JsonArray();
        JsonObject origin = new JsonObject();
        origin.addProperty("geocoder_status", "OK");
        origin.add("types", new JsonArray());
        waypoints.add(origin);
        JsonObject destination = new JsonObject();
        destination.addProperty("geocoder_status", destinationStatus);
        if (destinationPlaceId != null) {
            destination.addProperty("place_id", destinationPlaceId);
        }
        destination.add("types", new JsonArray());
        waypoints.add(destination);
        return waypoints;
    }

    private static JsonObject position(double lat, double lng) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", lat);
        o.addProperty("lng", lng);
        return o;
    }

    private static JsonObject substring(int offset, int length) {
        JsonObject o = new JsonObject();
        o.addProperty("offset", offset);
        o.addProperty("length", length);
        return o;
    }

    private static JsonObject status(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        if (message != null) {
            o.addProperty("error_message", message);
        }
        return o;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
