// Stand-in for Amplify's com.amplifyframework.geo.models.Coordinates (Amplify core is not in the build):
// SearchArea only holds, compares and prints one.
package com.amplifyframework.geo.models;

public final class Coordinates {
}
