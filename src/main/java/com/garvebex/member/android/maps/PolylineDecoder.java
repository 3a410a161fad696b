/*
 * Turns a directions polyline into a list of LatLng points by decoding its encoded points string.
 * map only unwraps the string and passes it to decodePoints.
 */
package com.garvebex.member.android.maps;

import com.google.android.gms.maps.model.LatLng;
import com.garvebex.member.android.mapping.Mapper;
import com.garvebex.member.android.net.model.google.search.directions.Polyline;

import java.util.ArrayList;
import java.util.List;

public final class PolylineDecoder implements Mapper<Polyline, List<? extends LatLng>> {

    @Override
    public List<LatLng> map(Polyline input) {
        return decodePoints(input.getPoints());
    }

    // Decodes Google's encoded polyline format: each coordinate is a delta
    // stored as 5-bit chunks offset by 63, scaled by 1e5.
    private List<LatLng> decodePoints(String encoded) {
        List<LatLng> poly = new ArrayList<>();
        int index = 0;
        int len = encoded.length();
        int lat = 0;
        int lng = 0;
        // Each pass reads one latitude value and then one longitude value. An empty string yields
        // an empty list, and a string that ends in the middle of a pair throws
        // StringIndexOutOfBoundsException from charAt.
        while (index < len) {
            int result = 0;
            int shift = 0;
            int b;
            do {
                b = encoded.charAt(index++) - 63;
                // Chunks arrive low bits first, and a chunk value of 32 or more means another
                // chunk follows.
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // The low bit holds the sign. A result of 4 gives 2, and a result of 3 gives ~1 = -2.
            int dlat = (((result & 1) != 0 ? ~(result >> 1) : (result >> 1)));
            lat += dlat;

            shift = 0;
            result = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            int dlng = (((result & 1) != 0 ? ~(result >> 1) : (result >> 1)));
            lng += dlng;

            // For example, running totals of 3850000 and -12020000 become 38.5 and -120.2 degrees.
            LatLng p = new LatLng((((double) lat / 1E5)),
                    (((double) lng / 1E5)));
            poly.add(p);
        }
        return poly;
    }
}
