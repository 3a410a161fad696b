/*
 * Holds the API client and the AWS mobile client and starts background jobs on the IO dispatcher.
 * refresh launches MemberAppPostVersion with this repository. clear launches MemberAppSignOut and
 * then clears the Cognito identity provider cache. The static accessor pair returns the same
 * fields as the instance getters for a given repository.
 */
package com.garvebex.member.android.repository;

import com.amazonaws.mobile.client.AWSMobileClient;

import com.garvebex.member.android.binding.CognitoExtensionsKt;
import com.garvebex.member.android.places2.SonderApi;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class StartupRepository {

    public static final Companion Companion = new Companion(null);

    private final AWSMobileClient awsClient;
    private final SonderApi apiInterface;

    public StartupRepository(SonderApi apiInterface, AWSMobileClient awsClient) {
        this.apiInterface = apiInterface;
        this.awsClient = awsClient;
    }

    public final SonderApi getApiInterface() {
        return apiInterface;
    }

    public final AWSMobileClient getAwsClient() {
        return awsClient;
    }

    /**
     * The repository is dereferenced directly, so passing null throws NullPointerException.
     */
    public static final SonderApi getApiInterface(StartupRepository repository) {
        return repository.apiInterface;
    }

    public static final AWSMobileClient getAwsClient(StartupRepository repository) {
        return repository.awsClient;
    }

    /**
     * Fire-and-forget: each call builds a fresh scope that is not kept, so the launched work
     * cannot be cancelled or awaited here.
     */
    public void refresh() {
        // Each call starts another independent job, so repeated calls can run side by side.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new MemberAppPostVersion(this).invoke(c));
    }

    public void clear(){
        // Sign-out is only launched, so the Cognito provider cache below may be cleared before or
        // while sign-out runs.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new MemberAppSignOut(this).invoke(c));
        // Runs on the calling thread, unlike the launched sign-out.
        CognitoExtensionsKt.clearCognitoIdentityProviderCache(awsClient);
    }

    /**
     * Holds no state or methods; the public constructor ignores its marker and delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
