/*
 * Supplies the support screen with LiveData built from the remote app config, the general support
 * case and the member. Help topics, dashboard config and employee resources are map
 * transformations over the remote config stream. The partner-logo flag is chained after the
 * dashboard config map. The salutation is a MediatorLiveData fed by both the config stream and the
 * member stream, and each update pairs its new value with the other value read from cached
 * preferences. All streams are wired once, in the constructor.
 */
package com.garvebex.member.android.ui.dashboard.ui.support;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.garvebex.member.android.database.entity.SupportCase;
import com.garvebex.member.android.net.model.DashboardConfig;
import com.garvebex.member.android.net.model.EmployeeResources;
import com.garvebex.member.android.net.model.HelpTopic;
import com.garvebex.member.android.net.model.Member;
import com.garvebex.member.android.net.model.RemoteAppConfigData;
import com.garvebex.member.android.net.model.SupportType;

import dd.MemberRepository;
import dd.RemoteAppConfigRepository;
import dd.SupportCaseRepository;

import fh.Intrinsics;

import java.util.ArrayList;

import nh.StringsKt;

import tg.Unit;

import wf.AppPreferences;
import wf.StringUtils;

import yb.PhoneNumberDefaults;

public final class SupportViewModel extends ViewModel {

    /**
     * Falls back to the default dashboard config from PhoneNumberDefaults when the remote data has
     * none, so a config without dashboard settings still yields a dashboard config downstream.
     */
    private static DashboardConfig dashboardConfigOrDefault(RemoteAppConfigData remoteAppConfigData) {
        DashboardConfig dashboardConfig = remoteAppConfigData.getDashboardConfig();
        return dashboardConfig == null ? PhoneNumberDefaults.INSTANCE.getDefaultDashboardConfig() : dashboardConfig;
    }

    private static EmployeeResources employeeResourcesOf(RemoteAppConfigData remoteAppConfigData) {
        return remoteAppConfigData.getEmployeeResources();
    }

    private static ArrayList<HelpTopic> helpTopicsOf(RemoteAppConfigData remoteAppConfigData) {
        return remoteAppConfigData.getHelpTopicList();
    }

    /**
     * Three outcomes are possible: null when no logo is set, true for a logo string that
     * StringUtils reports as non-empty, and false for an empty string such as "". Observers
     * therefore see null, not false, when the logo is absent.
     */
    private static Boolean hasPartnerLogo(DashboardConfig dashboardConfig) {
        String partnerInfoLogo = dashboardConfig.getPartnerInfoLogo();
        return partnerInfoLogo == null ? null : Boolean.valueOf(StringUtils.isNotNullOrEmpty(partnerInfoLogo));
    }

    // Uses the freshly emitted config together with the cached member.
    private static void updateSalutation(MediatorLiveData this_apply, SupportViewModel this$0, RemoteAppConfigData remoteAppConfigData) {
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The result stays null unless the config, its dashboard config and the salutation
        // template are all present. A null is still pushed to observers, which clears any earlier
        // salutation.
        String str = null;
        if (remoteAppConfigData != null) {
            DashboardConfig dashboardConfig = remoteAppConfigData.getDashboardConfig();
            if (dashboardConfig != null) {
                String salutation = dashboardConfig.getSalutation();
                if (salutation != null) {
                    Member cachedMember = this$0.prefs.getCachedMember();
                    if (cachedMember == null || (str = cachedMember.getFirstName()) == null) {
                        str = "";
                    }
                    // Replaces every occurrence of %first_name, matching case. For example, "Hi
                    // %first_name!" with first name Sam gives "Hi Sam!", and with no cached member
                    // or first name it gives "Hi !".
                    str = StringsKt.replace$default(salutation, "%first_name", str, false, 4, (Object) null);
                }
            }
        }
        this_apply.setValue(str);
    }

    // Uses the freshly emitted member together with the cached config.
    private static void updateSalutationForMember(MediatorLiveData this_apply, SupportViewModel this$0, Member member) {
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String str = null;
        // The config comes from the preferences cache. Until that cache holds a config with a
        // salutation, each member emission sets the salutation to null.
        RemoteAppConfigData cachedRemoteAppConfig = this$0.prefs.getCachedRemoteAppConfig();
        if (cachedRemoteAppConfig != null) {
            DashboardConfig dashboardConfig = cachedRemoteAppConfig.getDashboardConfig();
            if (dashboardConfig != null) {
                String salutation = dashboardConfig.getSalutation();
                if (salutation != null) {
                    // A null member or a null first name becomes an empty name, so the template
                    // still resolves.
                    if (member == null || (str = member.getFirstName()) == null) {
                        str = "";
                    }
                    str = StringsKt.replace$default(salutation, "%first_name", str, false, 4, (Object) null);
                }
            }
        }
        this_apply.setValue(str);
    }
    private final AppPreferences prefs;
    private final RemoteAppConfigRepository remoteAppConfigRepository;
    private final SupportCaseRepository supportCaseRepository;
    /**
     * Live support case of the GENERAL type, passed straight through to the screen.
     */
    private final LiveData<SupportCase> supportCase;
    /**
     * Source for the help topics, dashboard config and employee resources maps, and one of the two
     * salutation sources.
     */
    private final LiveData<RemoteAppConfigData> remoteAppConfig;
    private final LiveData<ArrayList<HelpTopic>> helpTopics;
    private final LiveData<DashboardConfig> dashboardConfig;
    private final LiveData<EmployeeResources> employeeResources;
    /**
     * Derived from dashboardConfig, not from the raw config, so a default dashboard config also
     * decides this flag.
     */
    private final LiveData<Boolean> showPartnerLogo;
    private final LiveData<String> salutation;
    private final MemberRepository memberRepository;

    public SupportViewModel(AppPreferences prefs, RemoteAppConfigRepository remoteAppConfigRepository, SupportCaseRepository supportCaseRepository, MemberRepository memberRepository) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(remoteAppConfigRepository, "remoteAppConfigRepository");
        Intrinsics.checkNotNullParameter(supportCaseRepository, "supportCaseRepository");
        Intrinsics.checkNotNullParameter(memberRepository, "memberRepository");
        this.prefs = prefs;
        this.remoteAppConfigRepository = remoteAppConfigRepository;
        this.supportCaseRepository = supportCaseRepository;
        this.memberRepository = memberRepository;
        this.supportCase = supportCaseRepository.getSupportCase(SupportType.GENERAL);
        RemoteAppConfigRepository remoteAppConfigRepository2 = this.remoteAppConfigRepository;
        this.remoteAppConfig = remoteAppConfigRepository2.getRemoteAppConfigData();
        // Transformations.map runs these functions only while the mapped LiveData has an active
        // observer, and it reruns them on every config emission.
        LiveData<ArrayList<HelpTopic>> map = Transformations.map(this.remoteAppConfig, it -> {
            return helpTopicsOf(it);
        });
        Intrinsics.checkNotNullExpressionValue(map, "map(remoteAppConfigData) { it.helpTopicList }");
        this.helpTopics = map;
        LiveData<DashboardConfig> map2 = Transformations.map(this.remoteAppConfig, it2 -> {
            return dashboardConfigOrDefault(it2);
        });
        Intrinsics.checkNotNullExpressionValue(map2, "map(remoteAppConfigData)\u2026aultDashboardConfig\n    }");
        this.dashboardConfig = map2;
        LiveData<EmployeeResources> map3 = Transformations.map(this.remoteAppConfig, it3 -> {
            return employeeResourcesOf(it3);
        });
        Intrinsics.checkNotNullExpressionValue(map3, "map(remoteAppConfigData)\u2026t.employeeResources\n    }");
        this.employeeResources = map3;
        // Chained on the dashboardConfig map, so the logo check reads the default dashboard config
        // when the remote one is missing.
        LiveData<Boolean> map4 = Transformations.map(this.dashboardConfig, it4 -> {
            return hasPartnerLogo(it4);
        });
        Intrinsics.checkNotNullExpressionValue(map4, "map(dashboardConfig) { i\u2026ogo?.isNotNullOrEmpty() }");
        this.showPartnerLogo = map4;
        // An emission from either source recomputes the whole salutation, and the last source to
        // emit wins. Live config combined with a cached member, or a live member combined with a
        // cached config, can therefore give different results.
        final MediatorLiveData mediatorLiveData = new MediatorLiveData();
        mediatorLiveData.addSource(getRemoteAppConfig(), (Observer<RemoteAppConfigData>) remoteAppConfigData -> updateSalutation(mediatorLiveData, this, remoteAppConfigData));
        MemberRepository memberRepository2 = this.memberRepository;
        mediatorLiveData.addSource(memberRepository2.getMemberData(), (Observer<Member>) it6 -> updateSalutationForMember(mediatorLiveData, this, it6));
        Unit unit = Unit.INSTANCE;
        this.salutation = mediatorLiveData;
    }

    public final LiveData<DashboardConfig> getDashboardConfig() {
        return this.dashboardConfig;
    }

    public final LiveData<EmployeeResources> getEmployeeResources() {
        return this.employeeResources;
    }

    public final LiveData<ArrayList<HelpTopic>> getHelpTopics() {
        return this.helpTopics;
    }

    public final LiveData<SupportCase> getSupportCase() {
        return this.supportCase;
    }

    public final LiveData<Boolean> getShowPartnerLogo() {
        return this.showPartnerLogo;
    }

    public final LiveData<RemoteAppConfigData> getRemoteAppConfig() { return this.remoteAppConfig; }

    public final LiveData<String> getSalutation() {
        return this.salutation;
    }

}
