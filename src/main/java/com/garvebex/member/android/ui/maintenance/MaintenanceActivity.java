/*
 * Shows a maintenance screen whose button offers calls to phone numbers carried in a
 * StaticInfoData from the launching intent. Launcher.launch stores the data under the
 * "static_info" extra, and onCreate reads it back in loadStaticInfo before initBinding builds the
 * layout, formats the emergency number into the button label and hands clicks to
 * MaintenanceCallActions. The handlers read the same staticInfo field through getStaticInfo, so it
 * must be loaded before initBinding runs.
 */
package com.garvebex.member.android.ui.maintenance;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.R;
import com.garvebex.member.android.databinding.MaintenanceBaseBinding;
import com.garvebex.member.android.net.model.StaticInfoData;

import java.util.Arrays;

public final class MaintenanceActivity extends AppCompatActivity {

	public static final Launcher Companion = new Launcher(null);
	public MaintenanceBaseBinding binding;
	private StaticInfoData staticInfo;

	/**
	 * Static accessor that lets MaintenanceCallActions read the private staticInfo field; it
	 * returns null when the extra was absent.
	 */
	public static final StaticInfoData getStaticInfo(MaintenanceActivity activity) {
		return activity.staticInfo;
	}


	private final void loadStaticInfo() {
		this.staticInfo = (StaticInfoData)this.getIntent().getParcelableExtra("static_info");
		if(this.staticInfo == null) {
			// finish only asks for the activity to close, so onCreate still goes on to
			// initBinding, which checks staticInfo for null before each use.
			this.finish();
		}

	}

	private final void initBinding() {
		ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.maintenance_activity);
		this.binding = (MaintenanceBaseBinding)viewDataBinding;
		ViewDataBinding lifecycleBinding = this.binding;
		lifecycleBinding.setLifecycleOwner(this);
		Button button = this.binding.primaryButton;
		String format = this.getString(R.string.action_call_num_in_an_emergency);
		// With a null staticInfo the single format argument is null, so the label is still built
		// before the finish call below is reached.
		Object[] args = new Object[]{this.staticInfo != null?this.staticInfo.getEmergency_number():null};
		String text = String.format(format, Arrays.copyOf(args, args.length));
		button.setText(text);
		this.binding.setViewModel(new MaintenanceCallActions(this));
		// The screen is only useful when both phone numbers are known.
		if(this.staticInfo != null) {
			String number = this.staticInfo.getAu_number();
			if(number != null) {
				number = this.staticInfo.getEmergency_number();
				if(number != null) {
					return;
				}
			}
		}

		// Reached when staticInfo or either number is null; the layout has already been set, but
		// the screen then closes.
		this.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.loadStaticInfo();
		this.initBinding();
	}

	public static final class Launcher {
		public final void launch(AppCompatActivity activity, StaticInfoData staticInfo) {
			Intent intent = new Intent(activity, MaintenanceActivity.class);
			intent.putExtra("static_info", staticInfo);
			activity.startActivity(intent);
		}

		private Launcher() {
		}

		public Launcher(kotlin.jvm.internal.DefaultConstructorMarker marker) {
			this();
		}
	}

	public interface CallActions {
		void onAuNumberClicked();

		void onEmergencyNumberClicked();
	}
}
