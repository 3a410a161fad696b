// Stand-in for com.amazonaws.mobile.config.AWSConfiguration of the AWS Mobile Client SDK: checks that the raw
// JSON resource (awsconfiguration.json) reads; the stand-in AWSMobileClient itself needs none of its settings.
package com.amazonaws.mobile.config;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AWSConfiguration {
    public AWSConfiguration(Context context, int configResourceId, String configurationName) {
        try (InputStream in = context.getResources().openRawResource(configResourceId)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalArgumentException("Failed to read awsconfiguration.json please check that it is correctly formed.", e);
        }
    }
}
