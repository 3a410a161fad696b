/*
 * Shows a full-screen pager of guide pages with no title bar. Both the back key and the close icon
 * close it, and both record that the guide was seen. A boolean read from the app's temp object
 * store under "isFromSetting" is passed to the pager adapter; if the value is missing or not a
 * boolean, it stays false. The close icon is hidden while the first page is selected.
 */
package com.garvebex.android.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.util.SharePersistent;
import com.common.util.Tool;
import com.garvebex.android.App;
import com.garvebex.android.R;
import com.garvebex.android.adapter.GuildPagerAdapter;
import com.garvebex.android.adapter.OnSkipOrStartClickListener;
import com.garvebex.android.base.SonderBaseActivity;

public class GuildActivity extends SonderBaseActivity {

	@BindView(R.id.viewPager)
	 ViewPager viewPager;

	private GuildPagerAdapter guildPagerAdapter;
	boolean fromSetting = false;

	@BindView(R.id.imageViewClose)
	 ImageView imageViewClose;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		App.getApp().addActivity(this);
		// The no-title feature must be requested before setContentView, because Android rejects
		// the request once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_guid);
		ButterKnife.bind(this);

		try {
			// Unboxing a null or casting a non-Boolean throws here, and the empty catch then
			// leaves fromSetting at false.
			fromSetting = (boolean) App.getApp().getTempObject("isFromSetting");
		} catch (Exception e) {

		}

		guildPagerAdapter = new GuildPagerAdapter(GuildActivity.this, fromSetting, viewPager);
		guildPagerAdapter.setOnSkipOrStartClickListener(new OnSkipOrStartClickListener() {
			@Override
			public void onClickSkip() {
			}
		});
		viewPager.setAdapter(guildPagerAdapter);
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				if (position == 0) {
					imageViewClose.setVisibility(View.INVISIBLE);
				}else {
					imageViewClose.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	@Override
	public boolean needShowDemo() {
		return false;
	}

	@Override
	public void onBackPressed() {
		killSelf();
	}
	@OnClick(R.id.imageViewClose)
	public void onCLickClose()
	{
		killSelf();
	}



	/**
	 * Stores true under "keyguild" before finishing with RESULT_OK.
	 */
	public void killSelf() {
		SharePersistent.saveBoolean(this, "keyguild", true);
		if(fromSetting)
		{
			setResult(RESULT_OK);
			finish();
		}else
		{
			setResult(Activity.RESULT_OK);
			finish();
		}

	}

	private void gotoLogin() {
		SharePersistent.saveBoolean(this, "keyguild", true);
		Tool.startActivity(this, LoginActivity.class);
		finish();
	}
}
