/*
 * Static setters that place the member and static-info repositories into a FeedbackViewModel;
 * getStaticInfo needs the static-info repository set first.
 */
package com.garvebex.member.android.ui.feedback;

import com.garvebex.member.android.repository.MemberRepository;
import com.garvebex.member.android.repository.StaticInfoRepository;

public final class FeedbackViewModelInjector
{
	  public static void setStaticInfoRepository(FeedbackViewModel instance, StaticInfoRepository staticInfoRepository) {
	    instance.staticInfoRepository = staticInfoRepository;
	  }

	  public static void setRepository(FeedbackViewModel instance, MemberRepository repository) {
	    instance.repository = repository;
	  }
}
