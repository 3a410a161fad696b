package com.garvebex.member.android.repository;

import com.amazonaws.mobile.client.AWSMobileClient;

import com.garvebex.member.android.binding.CognitoExtensionsKt;
import com.garvebex.member.android.places2.SonderApi;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class MemberAppRepository {

    public static final Companion Companion = new Companion(null);

    private final AWSMobileClient awsClient;
    private final SonderApi apiInterface;

    public MemberAppRepository(SonderApi apiInterface, AWSMobileClient awsClient) {
        this.apiInterface = apiInterface;
        this.awsClient = awsClient;
    }

    public static final SonderApi getApiInterface(MemberAppRepository repository) {
        return repository.apiInterface;
    }

    public static final AWSMobileClient getAwsClient(MemberAppRepository repository) {
        return repository.awsClient;
    }

    /**
     * Fire-and-forget: each call builds a fresh scope that is not kept, so the launched work
     * cannot be cancelled or awaited here.
     */
    public void initializeSession() {
        BuildersKt.b(CoroutineScopeKt.CoroutineScope(Dispatchers.b()), null, null, new MemberAppPostVersion(this, null), 3, null);
    }

    public void clearSession(){
        // Sign-out is only launched, so the Cognito provider cache below may be cleared before or
        // while sign-out runs.
        BuildersKt.b(CoroutineScopeKt.CoroutineScope(Dispatchers.b()), null, null, new MemberAppSignOut(this, null), 3, null);
        CognitoExtensionsKt.clearCognitoIdentityProviderCache(awsClient);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
