package com.garvebex.member.android.binding;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.results.UserCodeDeliveryDetails;
import com.garvebex.member.android.App;

import g.f.a.b_2;
import g.f.b.k;
import g.r;

import java.lang.ref.WeakReference;

/**
 * The preference file name must match the one the Cognito identity provider writes to, or clearing
 * it has no effect.
 */
public final class CognitoExtensionsKt {
    public static final void clearCognitoIdentityProviderCache(AWSMobileClient clearCognitoIdentityProviderCache) {
        k.b(clearCognitoIdentityProviderCache, "$this$clearCognitoIdentityProviderCache");
        // Uses the app-wide context, so no caller context is needed. apply() writes the cleared
        // file in the background, so a read straight after may still see old values.
        SharedPreferences.Editor edit = App.Companion.getContext().getSharedPreferences("CognitoIdentityProviderCache", 0).edit();
        edit.clear();
        edit.apply();
    }

    public static final void confirmVerifyUserAttribute(AWSMobileClient confirmVerifyUserAttribute, Context context, String attr, String challenge, b_2<? super AwsCallbackAdapter<Void>, r> callback) {
        k.b(confirmVerifyUserAttribute, "$this$confirmVerifyUserAttribute");
        k.b(attr, "attr");
        k.b(challenge, "challenge");
        k.b(callback, "callback");
        // With a null context nothing is sent and the callback is never invoked.
        if (context != null) {
            AwsCallbackAdapter<Void> awsCallbackAdapter = new AwsCallbackAdapter<>(new WeakReference<>(context));
            // The callback gets the adapter before it is passed on, so its handlers are set before
            // any result can arrive.
            callback.a(awsCallbackAdapter);
            confirmVerifyUserAttribute.b(attr, challenge, awsCallbackAdapter);
        }
    }

    public static final void verifyUserAttribute(AWSMobileClient verifyUserAttribute, Context context, String attr, b_2<? super AwsCallbackAdapter<UserCodeDeliveryDetails>, r> callback) {
        k.b(verifyUserAttribute, "$this$verifyUserAttribute");
        k.b(attr, "attr");
        k.b(callback, "callback");
        if (context != null) {
            AwsCallbackAdapter<UserCodeDeliveryDetails> awsCallbackAdapter = new AwsCallbackAdapter<>(new WeakReference<>(context));
            callback.a(awsCallbackAdapter);
            verifyUserAttribute.c(attr, awsCallbackAdapter);
        }
    }
}
