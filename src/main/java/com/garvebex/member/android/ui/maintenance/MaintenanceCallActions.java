/*
 * Handles the two call buttons of the maintenance screen by reading the activity's StaticInfoData
 * and opening a call dialog for the tapped number. Each handler does nothing when the data or that
 * number is null, so showCallDialog never receives a null number.
 */
package com.garvebex.member.android.ui.maintenance;

import com.garvebex.member.android.net.model.StaticInfoData;
import com.garvebex.member.android.ui.common.ActivityExtensionsKt;

public final class MaintenanceCallActions implements MaintenanceActivity.CallActions {
	final MaintenanceActivity activity;

	@Override
	public void onAuNumberClicked() {
		StaticInfoData info = MaintenanceActivity.getStaticInfo(this.activity);
		if(info != null) {
			String it = info.getAu_number();
			if(it != null) {
				ActivityExtensionsKt.showCallDialog(this.activity, it);
			}
		}

	}

	@Override
	public void onEmergencyNumberClicked() {
		StaticInfoData info = MaintenanceActivity.getStaticInfo(this.activity);
		if(info != null) {
			String it = info.getEmergency_number();
			if(it != null) {
				ActivityExtensionsKt.showCallDialog(this.activity, it);
			}
		}

	}

	MaintenanceCallActions(MaintenanceActivity activity) {
		this.activity = activity;
	}
}
