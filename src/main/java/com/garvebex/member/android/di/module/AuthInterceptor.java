/*
 * OkHttp interceptor that rewrites each outgoing request before passing it down the chain. It
 * reads the current id token from the AWSMobileClient given at construction and sets a fresh
 * Correlation-Id. It adds JSON Accept and Content-Type headers only when the caller set no Accept
 * header.
 */
package com.garvebex.member.android.di.module;

import android.text.TextUtils;
import android.util.Log;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.results.Token;
import com.amazonaws.mobile.client.results.Tokens;

import java.io.IOException;
import java.util.Iterator;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// Adds the signed-in user's id token, a correlation id and default JSON headers to each request.
final class AuthInterceptor implements Interceptor
{
    final AWSMobileClient client;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request currentRequest = chain.request();
        Request.Builder _newRequestBuilder = currentRequest.newBuilder();

        _newRequestBuilder.method(currentRequest.method(), currentRequest.body());

        // Any incoming Authorization header is dropped, so a request made while signed out goes
        // without one rather than keeping a caller-supplied value.
        if (!TextUtils.isEmpty(currentRequest.header("Authorization"))) {
            _newRequestBuilder.removeHeader("Authorization");
        }

        AWSMobileClient mobileClient = this.client;

               // A null client skips the token lookup entirely.
               if (mobileClient != null) {
            try {
               if (mobileClient.isSignedIn()) {
                   Tokens tokens = mobileClient.getTokens();
                   Token token = tokens.getIdToken();
                   String idToken = token.getTokenString();
                   _newRequestBuilder.header("Authorization", "Bearer " + idToken);
               }
            } catch (Throwable e) {
               // Without a token the request is sent unauthenticated.
               Log.w("NetModule", "Could not get id token", e);
           }
        }

        // A fresh random value for each call of intercept.
        String uuid = UUID.randomUUID().toString();
        boolean hasHeader = false;
        // Checks the original request's header names, ignoring case, so "accept" also counts;
        // Content-Type is then left as the caller set it.
        Iterator iterator = currentRequest.headers().names().iterator();

        while(iterator.hasNext()) {
            String it = (String)iterator.next();

            if (kotlin.text.StringsKt.equals(it, "Accept", true)) {
                Log.d("NetModule", "HAS HEADERS");
                hasHeader = true;
                break;
            }


        }

        // header() replaces any existing Correlation-Id rather than adding a second one.
        _newRequestBuilder.header("Correlation-Id", uuid);
        if (!hasHeader) {
            _newRequestBuilder.header("Accept", "application/json");
            _newRequestBuilder.header("Content-Type", "application/json");
        }
        return chain.proceed(_newRequestBuilder.build());
    }

    AuthInterceptor(AWSMobileClient client) {
        super();
        this.client = client;
    }
}
