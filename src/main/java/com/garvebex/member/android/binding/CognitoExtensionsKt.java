/*
 * Kotlin extension helpers on AWSMobileClient. Each verification helper builds an
 * AwsCallbackAdapter bound weakly to the given context, hands it to the caller's block so the
 * block can fill in its success and error callbacks, then starts the request with it. The cache
 * helper empties a private preferences file through the application context.
 */
package com.garvebex.member.android.binding;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.results.UserCodeDeliveryDetails;
import com.garvebex.member.android.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class CognitoExtensionsKt {
    public static final void clearCognitoIdentityProviderCache(AWSMobileClient clearCognitoIdentityProviderCache) {
        Intrinsics.checkParameterIsNotNull(clearCognitoIdentityProviderCache, "$this$clearCognitoIdentityProviderCache");
        // Uses App's context rather than a caller's, so it works without any screen; apply writes
        // the emptied file in the background.
        SharedPreferences.Editor edit = App.Companion.getContext().getSharedPreferences("CognitoIdentityProviderCache", Context.MODE_PRIVATE).edit();
        edit.clear();
        edit.apply();
    }

    public static final void confirmVerifyUserAttribute(AWSMobileClient confirmVerifyUserAttribute, Context context, String attr, String challenge, Function1<? super AwsCallbackAdapter<Void>, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(confirmVerifyUserAttribute, "$this$confirmVerifyUserAttribute");
        Intrinsics.checkParameterIsNotNull(attr, "attr");
        Intrinsics.checkParameterIsNotNull(challenge, "challenge");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // A null context returns silently, so the caller's block never runs and neither callback
        // ever fires.
        if (context != null) {
            AwsCallbackAdapter<Void> awsCallbackAdapter = new AwsCallbackAdapter<>(new WeakReference<>(context));
            // The block runs before the request starts so the adapter's callbacks are set before
            // any result can be dispatched.
            callback.invoke(awsCallbackAdapter);
            confirmVerifyUserAttribute.confirmVerifyUserAttribute(attr, challenge, awsCallbackAdapter);
        }
    }

    public static final void verifyUserAttribute(AWSMobileClient verifyUserAttribute, Context context, String attr, Function1<? super AwsCallbackAdapter<UserCodeDeliveryDetails>, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(verifyUserAttribute, "$this$verifyUserAttribute");
        Intrinsics.checkParameterIsNotNull(attr, "attr");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        if (context != null) {
            AwsCallbackAdapter<UserCodeDeliveryDetails> awsCallbackAdapter = new AwsCallbackAdapter<>(new WeakReference<>(context));
            callback.invoke(awsCallbackAdapter);
            verifyUserAttribute.verifyUserAttribute(attr, awsCallbackAdapter);
        }
    }
}
