/*
 * Screen step that collects a phone number with a country picker and submits it for verification.
 * In onAttach, Dagger fills awsClient, executor and verifyPhoneAnalytics, and the activity is
 * bound as VerifyPhoneHost when it implements that interface. onViewCreated then wires the
 * listeners and prefills the number from the arg_phone argument. Submitting disables the controls
 * and runs SubmitPhoneRunnable on the executor, whose result runnables re-enable them on the UI
 * thread. Views are fetched through findCachedView, whose cache is emptied in onDestroyView.
 */
package com.garvebex.member.android.ui.verifyphone;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.hbb20.CCPCountry;
import com.hbb20.CountryCodePicker;
import com.garvebex.member.android.MemberResourceIds;
import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.verifyphone.analytics.VerifyPhoneAnalytics;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VerifyPhoneFragment extends androidx.fragment.app.Fragment
{
	/**
	 * Holds newInstance, the factory that stores the starting number in the fragment's arguments.
	 */
	public static final Companion Companion = new Companion(null);
	public AWSMobileClient awsClient;
	public ExecutorService executor;
	/**
	 * Null when the attached context does not implement VerifyPhoneHost, so every use of it is
	 * null-checked.
	 */
	private VerifyPhoneHost host;
	public VerifyPhoneAnalytics verifyPhoneAnalytics;
	/**
	 * Maps view id to the View found for it; created on first lookup and emptied when the view is
	 * destroyed.
	 */
	private HashMap viewCache;
	
	/**
	 * Does nothing without a context. Otherwise it sets the picker's font, links the picker to the
	 * carrier-number field, attaches the validity, country, dialog and focus listeners, and
	 * finally fills the field from the arg_phone argument.
	 */
	private final void setupCountryPicker()
	{
        String phone;

		if (this.getContext() != null)
		{
			Context context = this.getContext();
			if (context == null)
			{
				Intrinsics.throwNpe();
				throw null;
			}

			Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.apercu);
            CountryCodePicker picker = (CountryCodePicker)this.findCachedView(MemberResourceIds.ccp);
            picker.setTypeFace(typeface);

            picker = (CountryCodePicker)this.findCachedView(MemberResourceIds.ccp);
            EditText carrierNumber = (EditText)this.findCachedView(MemberResourceIds.txtCarrierNumber);
            picker.registerCarrierNumberEditText(carrierNumber);
            ((CountryCodePicker)this.findCachedView(MemberResourceIds.ccp)).setPhoneNumberValidityChangeListener(new PhoneValidityListener(this));
            ((CountryCodePicker)this.findCachedView(MemberResourceIds.ccp)).setOnCountryChangeListener(new CountryChangeListener(this));
            ((CountryCodePicker)this.findCachedView(MemberResourceIds.ccp)).setDialogEventsListener(new DialogEventsListener(this));
            EditText numberField = (EditText)this.findCachedView(MemberResourceIds.txtCarrierNumber);
            Intrinsics.checkExpressionValueIsNotNull(numberField, "txtCarrierNumber");
            numberField.setOnFocusChangeListener((android.view.View.OnFocusChangeListener)(new FocusChangeListener(this)));
            Bundle arguments = this.getArguments();
            // A missing bundle or key becomes an empty number, which skips the country lookup
            // below and leaves the field empty.
            if (arguments == null || (phone = arguments.getString("arg_phone")) == null)
            {
                phone = "";
            }

            // Strip a leading "+<country code>" and preselect the matching country
            if (!StringsKt.isBlank((CharSequence)phone))
            {
                Iterable countries = CCPCountry.getLibraryMasterCountriesEnglish();
                Intrinsics.checkExpressionValueIsNotNull(countries, "CCPCountry.getLibraryMasterCountriesEnglish()");

                for (Object element : countries)
                {
                    CCPCountry country = (CCPCountry)element;
                    Intrinsics.checkExpressionValueIsNotNull(country, "it");
                    String prefix = '+' + country.getPhoneCode();
                    // Example: phone "+15551234567" and a country with code "1" give prefix "+1",
                    // so the field gets "5551234567" and the picker switches to that country. The
                    // stripped number no longer starts with '+', so later countries in the list
                    // don't match it.
                    if (StringsKt.startsWith(phone, prefix, false))
                    {
                        phone = StringsKt.replace(phone, prefix, "", false);
                        ((CountryCodePicker)this.findCachedView(MemberResourceIds.ccp)).setCountryForNameCode(country.getNameCode());
                    }
                }
            }

            ((EditText)this.findCachedView(MemberResourceIds.txtCarrierNumber)).setText((CharSequence)phone);
        }
    }

	/**
	 * Wires the carrier-number field's keyboard action and text watcher, and the Continue button's
	 * click handler.
	 */
	private final void setupListeners()
	{
		((EditText)this.findCachedView(MemberResourceIds.txtCarrierNumber)).setOnEditorActionListener((EditText.OnEditorActionListener) (new EditorActionListener(this)));
        ((EditText)this.findCachedView(MemberResourceIds.txtCarrierNumber)).addTextChangedListener(new PhoneTextWatcher(this));
        ((Button)this.findCachedView(MemberResourceIds.btnContinue)).setOnClickListener(new PhoneContinueClickListener(this));
	}

	private final void submitPhoneNumber()
	{
		// Disabling first blocks further edits and clicks and shows the host's progress while the
		// request runs; UiUpdateRunnable or ErrorRunnable turns them back on.
		this.applyControlsEnabled(false);
		ExecutorService executor = this.executor;
		// Throws UninitializedPropertyAccessException if injection never set the executor, so
		// nothing is submitted and the controls stay disabled.
		if (executor == null)
		{
			Intrinsics.throwUninitializedPropertyAccessException("executor");
			throw null;
		}
		else
		{
			executor.execute((Runnable)(new SubmitPhoneRunnable(this)));
		}
	}

	/**
	 * Returns the injected client, or throws UninitializedPropertyAccessException if injection has
	 * not set it.
	 */
	public final AWSMobileClient getAwsClient()
	{
		AWSMobileClient client = this.awsClient;
		if (client == null)
		{
			Intrinsics.throwUninitializedPropertyAccessException("awsClient");
			throw null;
		}
		else
		{
			return client;
		}
	}

	public final VerifyPhoneHost getVerifyPhoneHost()
	{
		return host;
	}

	/**
	 * Same rule as getAwsClient: the listener classes call this, and it throws if injection has
	 * not run.
	 */
	public final VerifyPhoneAnalytics getVerifyPhoneAnalytics()
	{
		VerifyPhoneAnalytics analytics = this.verifyPhoneAnalytics;
		if (analytics == null)
		{
			Intrinsics.throwUninitializedPropertyAccessException("verifyPhoneAnalytics");
			throw null;
		}
		else
		{
			return analytics;
		}
	}

	@Override
	public void onAttach(Context context)
	{
		Intrinsics.checkParameterIsNotNull(context, "context");
		// Injection runs before super.onAttach, as Dagger's Android support expects, so the
		// injected fields are set before the rest of the lifecycle reads them.
		dagger.android.support.AndroidSupportInjection.inject(this);
		super.onAttach(context);
		// Only a context implementing VerifyPhoneHost becomes the host; otherwise the title,
		// progress and submitted-number callbacks are skipped.
		if (context instanceof VerifyPhoneHost)
		{
			this.host = (VerifyPhoneHost)context;
			VerifyPhoneHost host = this.host;
			if (host != null)
			{
				host.setToolbarTitle(R.string.title_activity_enter_phone_number);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		Intrinsics.checkParameterIsNotNull(inflater, "inflater");
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return inflater.inflate(R.layout.verify_phone_number_step1, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		Intrinsics.checkParameterIsNotNull(view, "view");
		super.onViewCreated(view, savedInstanceState);
		this.setupListeners();
		// Runs after setupListeners, so the setText at its end already reaches the text watcher
		// added there.
		this.setupCountryPicker();
	}

	/**
	 * Switches the picker, the number field and Continue together, and shows the host's progress
	 * exactly while they are disabled.
	 */
	private final void applyControlsEnabled(boolean isEnabled)
	{
		CountryCodePicker picker = (CountryCodePicker)this.findCachedView(MemberResourceIds.ccp);
		Intrinsics.checkExpressionValueIsNotNull(picker, "ccp");
		picker.setEnabled(isEnabled);
        EditText numberField = (EditText)this.findCachedView(MemberResourceIds.txtCarrierNumber);
		Intrinsics.checkExpressionValueIsNotNull(numberField, "txtCarrierNumber");
		numberField.setEnabled(isEnabled);
        Button continueButton = (Button)this.findCachedView(MemberResourceIds.btnContinue);
		Intrinsics.checkExpressionValueIsNotNull(continueButton, "btnContinue");
		continueButton.setEnabled(isEnabled);
		VerifyPhoneHost host = this.host;
		if (host != null)
		{
			host.setProgressVisible(!isEnabled);
		}

	}

	// Looks up a view of the fragment's layout once and caches it by id
	public View findCachedView(int id)
	{
		if (this.viewCache == null)
		{
			this.viewCache = new HashMap();
		}

		// A null from findViewById is stored but reads back as null, so that id is searched again
		// on the next call.
		View view = (View)this.viewCache.get(id);
		if (view == null)
		{
			View root = this.getView();
			// There is no root before onCreateView or after onDestroyView; callers that may run
			// late, such as the result runnables, check getView first.
			if (root == null)
			{
				return null;
			}

			view = root.findViewById(id);
			this.viewCache.put(id, view);
		}

		return view;
	}

	public void clearViewCache()
	{
		HashMap cache = this.viewCache;
		if (cache != null)
		{
			cache.clear();
		}

	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Emptying the cache drops the destroyed views, so a view created later for this fragment
		// is looked up afresh instead of returning stale ones.
		this.clearViewCache();
	}

	/**
	 * Static forwarder that lets other classes start the private submit path.
	 */
	public static final void triggerSubmit(VerifyPhoneFragment fragment)
	{
		fragment.submitPhoneNumber();
	}

	/**
	 * UiUpdateRunnable and ErrorRunnable call this to re-enable the controls on the UI thread.
	 */
	public static final void setControlsEnabled(VerifyPhoneFragment fragment, boolean isEnabled)
	{
		fragment.applyControlsEnabled(isEnabled);
	}


	public static final class Companion
	{
		/**
		 * The number is stored under arg_phone, the key setupCountryPicker reads; a leading
		 * "+code" in it preselects the matching country.
		 */
		public final VerifyPhoneFragment newInstance(String phone)
		{
			Intrinsics.checkParameterIsNotNull(phone, "phone");
			VerifyPhoneFragment fragment = new VerifyPhoneFragment();
			Bundle arguments = new Bundle();
			arguments.putString("arg_phone", phone);
			fragment.setArguments(arguments);
			return fragment;
		}

		private Companion()
		{
		}

		public Companion(DefaultConstructorMarker marker)
		{
			this();
		}
	}
}
